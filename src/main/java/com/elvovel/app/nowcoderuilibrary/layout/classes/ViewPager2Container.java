package com.elvovel.app.nowcoderuilibrary.layout.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds a ViewPager2 nested in another pager: the inner pager keeps the swipe while it can still move
 * in that direction; at its first or last page the outer pager gets it.
 */
public class ViewPager2Container extends FrameLayout {

    private final int touchSlop;
    private float startX;
    private float startY;

    public ViewPager2Container(@NonNull Context context) {
        this(context, null);
    }

    public ViewPager2Container(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * Returns the first ViewPager2 child, or null when there is none.
     */
    @Nullable
    private ViewPager2 pager() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof ViewPager2) return (ViewPager2) getChildAt(i);
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ViewPager2 pager = pager();
        // With no pager, input turned off or no adapter, the parent is left alone.
        if (pager == null || !pager.isUserInputEnabled() || pager.getAdapter() == null) {
            return super.onInterceptTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                // Blocks the outer pager until the move shows which way the finger goes.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - startX;
                float dy = ev.getY() - startY;
                // Within the touch slop nothing is decided, and the outer pager stays blocked.
                if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    boolean horizontal = pager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL;
                    float along = horizontal ? dx : dy;
                    float across = horizontal ? dy : dx;
                    if (Math.abs(along) > Math.abs(across)) {
                        int current = pager.getCurrentItem();
                        int last = pager.getAdapter().getItemCount() - 1;
                        // along > 0 moves toward the previous page, so the inner pager keeps it
                        // while current > 0. Example: 3 pages on page 2 (last 2), a move toward
                        // the next page gives keep false and the outer pager takes over.
                        boolean keep = along > 0 ? current > 0 : current < last;
                        getParent().requestDisallowInterceptTouchEvent(keep);
                    } else {
                        // Motion mostly across the pager's axis goes to the parent.
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Each gesture starts unblocked for the parent again.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
            default:
                break;
        }
        // This view only steers its parent. Interception stays FrameLayout's default.
        return super.onInterceptTouchEvent(ev);
    }
}
