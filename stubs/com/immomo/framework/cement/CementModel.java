// Stand-in for the Cement (immomo) list adapter library: one row of a list.
package com.immomo.framework.cement;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

    @Nullable
    private CharSequence id;

    /** Keys this row: two rows of one class with the same non-null id are the same item. */
    public CementModel<VH> id(@Nullable CharSequence id) {
        this.id = id;
        return this;
    }

    public boolean isItemTheSame(@NonNull CementModel<?> item) {
        return this == item || (id != null && item.id != null && getClass() == item.getClass()
                && id.toString().equals(item.id.toString()));
    }

    public boolean isContentTheSame(@NonNull CementModel<?> item) {
        return false;
    }
}
