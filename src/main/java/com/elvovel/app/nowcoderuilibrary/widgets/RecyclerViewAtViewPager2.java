package com.elvovel.app.nowcoderuilibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovel.app.nc_core.framework.page.LoadMoreRecyclerView;

/**
 * Load-more list inside a ViewPager2 that scrolls the other way: while the finger moves mostly along
 * the list's own direction and the list can still scroll that way, the pager is kept from taking the
 * gesture.
 */
public class RecyclerViewAtViewPager2 extends LoadMoreRecyclerView {

    private float startX;
    private float startY;

    public RecyclerViewAtViewPager2(@NonNull Context context) {
        super(context);
    }

    public RecyclerViewAtViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // The pager is blocked from the first touch until a move decides who owns the
                // gesture.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Without a layout manager the list is treated as vertical.
                boolean horizontal = getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
                boolean own;
                if (horizontal) {
                    // A finger moving left (dx < 0) scrolls content toward the end, hence
                    // direction 1. Example: at the last item canScrollHorizontally(1) is false and
                    // the pager may take over.
                    own = Math.abs(dx) > Math.abs(dy) && canScrollHorizontally(dx < 0 ? 1 : -1);
                } else {
                    own = Math.abs(dy) > Math.abs(dx) && canScrollVertically(dy < 0 ? 1 : -1);
                }
                // Decided again on every move, so the pager can take over mid-gesture once the
                // list reaches its end.
                getParent().requestDisallowInterceptTouchEvent(own);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // The list always sees the event, whatever the parent was told.
        return super.dispatchTouchEvent(ev);
    }
}
