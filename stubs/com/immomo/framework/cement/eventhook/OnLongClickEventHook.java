// Stand-in for the Cement (immomo) list adapter library: a hook that reports long clicks on views of matching holders.
package com.immomo.framework.cement.eventhook;

import android.view.View;

import androidx.annotation.NonNull;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;

public abstract class OnLongClickEventHook<VH extends CementViewHolder> extends EventHook<VH> {
    public OnLongClickEventHook(@NonNull Class<VH> clazz) {
        super(clazz);
    }

    public abstract boolean onLongClick(@NonNull View view, @NonNull VH viewHolder, int position, @NonNull CementModel<?> rawModel);

    @Override
    public void onEvent(@NonNull View view, @NonNull VH viewHolder, @NonNull CementAdapter adapter) {
        view.setOnLongClickListener(v -> {
            int position = viewHolder.getAdapterPosition();
            CementModel<?> model = adapter.getModel(position);
            return model != null && onLongClick(v, viewHolder, position, model);
        });
    }
}
