// Stand-in for the Cement (immomo) list adapter library: one row of a list.
package com.immomo.framework.cement;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.util.List;

public abstract class CementModel<VH extends CementViewHolder> {
    @LayoutRes
    public abstract int getLayoutRes();

    @NonNull
    public abstract CementAdapter.IViewHolderCreator<VH> getViewHolderCreator();

    public void bindData(@NonNull VH holder) {
    }

    public void bindData(@NonNull VH holder, List<Object> payloads) {
        bindData(holder);
    }

    public void unbind(@NonNull VH holder) {
    }

    public void attachedToWindow(@NonNull VH holder) {
    }

    public void detachedFromWindow(@NonNull VH holder) {
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }

    public boolean isItemTheSame(@NonNull CementModel<?> item) {
        return this == item;
    }

    public boolean isContentTheSame(@NonNull CementModel<?> item) {
        return false;
    }
}
