// Stand-in for the Cement (immomo) list adapter library: the footer row that shows the load-more state.
package com.immomo.framework.cement;

import androidx.annotation.NonNull;

public abstract class CementLoadMoreModel<VH extends CementViewHolder> extends CementModel<VH> {
    public static final int START = 0;
    public static final int COMPLETE = 1;
    public static final int FAILED = 2;

    private int state = COMPLETE;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void bindData(@NonNull VH holder) {
        if (state == START) onLoadMoreStart(holder);
        else if (state == FAILED) onLoadMoreFailed(holder);
        else onLoadMoreComplete(holder);
    }

    public abstract void onLoadMoreStart(@NonNull VH holder);

    public abstract void onLoadMoreComplete(@NonNull VH holder);

    public abstract void onLoadMoreFailed(@NonNull VH holder);
}
