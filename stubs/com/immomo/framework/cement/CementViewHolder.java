// Stand-in for the Cement (immomo) list adapter library: the row view holder.
package com.immomo.framework.cement;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class CementViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    CementModel model;

    public CementViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public CementModel<?> getModel() {
        return model;
    }
}
