package com.elvovel.app.nc_core.framework.page;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementLoadMoreModel;

/**
 * RecyclerView that asks for the next page when the user scrolls near the end. The caller reports
 * the state back (start, complete, failed); no new request is made while one is running, and a
 * failed page is asked for again on the next scroll towards the end.
 */
public class LoadMoreRecyclerView extends RecyclerView {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /** How many items before the end the next page is asked for. */
    private static final int PRELOAD_COUNT = 2;

    @Nullable
    private OnLoadMoreListener onLoadMoreListener;
    private boolean loading = false;

    public LoadMoreRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // RecyclerView also calls onScrolled with 0, 0 after a layout change. Only a real
                // scroll checks for more, so a list that fits on screen never asks for more by
                // itself.
                if (dx != 0 || dy != 0) checkLoadMore();
            }
        });
    }

    public void setOnLoadMoreListener(@Nullable OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    public void setLoadMoreStart() {
        loading = true;
        showState(CementLoadMoreModel.START);
    }

    public void setLoadMoreComplete() {
        loading = false;
        showState(CementLoadMoreModel.COMPLETE);
    }

    /**
     * Clearing loading here lets the next scroll near the end ask for the failed page again.
     */
    public void setLoadMoreFailed() {
        loading = false;
        showState(CementLoadMoreModel.FAILED);
    }

    private void showState(int state) {
        // Other adapters get no footer state; only the loading flag changes.
        if (getAdapter() instanceof CementAdapter) ((CementAdapter) getAdapter()).setLoadMoreState(state);
    }

    private void checkLoadMore() {
        // loading stays true until the caller reports complete or failed, so each page is asked
        // for only once.
        if (loading || onLoadMoreListener == null) return;
        Adapter<?> adapter = getAdapter();
        LayoutManager lm = getLayoutManager();
        if (adapter == null || lm == null || adapter.getItemCount() == 0) return;
        // With 20 items, the next page is asked for once the last visible position reaches 17 (20
        // - 1 - 2).
        if (lastVisiblePosition(lm) >= adapter.getItemCount() - 1 - PRELOAD_COUNT) {
            // Set before the callback, so a scroll event raised from inside onLoadMore does not
            // start a second request.
            loading = true;
            onLoadMoreListener.onLoadMore();
        }
    }

    private static int lastVisiblePosition(LayoutManager lm) {
        // GridLayoutManager extends LinearLayoutManager and is handled here as well.
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).findLastVisibleItemPosition();
        }
        if (lm instanceof StaggeredGridLayoutManager) {
            int max = -1;
            // One position per span; the largest is the furthest shown. Passing null lets the
            // manager allocate the array.
            for (int p : ((StaggeredGridLayoutManager) lm).findLastVisibleItemPositions(null)) max = Math.max(max, p);
            return max;
        }
        // For other managers, the position of the last attached child is used, or -1 when there
        // are no children.
        return lm.getChildCount() > 0 ? lm.getPosition(lm.getChildAt(lm.getChildCount() - 1)) : -1;
    }
}
