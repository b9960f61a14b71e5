// Stand-in for the Cement (immomo) list adapter library: a hook that reports clicks on views of matching holders.
package com.immomo.framework.cement.eventhook;

import android.view.View;

import androidx.annotation.NonNull;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;

public abstract class OnClickEventHook<VH extends CementViewHolder> extends EventHook<VH> {
    public OnClickEventHook(@NonNull Class<VH> clazz) {
        super(clazz);
    }

    public abstract void onClick(@NonNull View view, @NonNull VH viewHolder, int position, @NonNull CementModel<?> rawModel);

    @Override
    public void onEvent(@NonNull View view, @NonNull VH viewHolder, @NonNull CementAdapter adapter) {
        view.setOnClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            CementModel<?> model = adapter.getModel(position);
            if (model != null) onClick(v, viewHolder, position, model);
        });
    }
}
