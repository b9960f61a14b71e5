/*
 * Decides during each intercepted touch whether its parent may steal the gesture from the first
 * child, which sits inside a ViewPager2. When the child can scroll along the nearest ViewPager2
 * ancestor's orientation, a DOWN event records the touch point and blocks interception up the
 * parent chain. Later MOVE events compare the distance from that point against the touch slop and
 * then either hand the gesture back or keep blocking. downX and downY carry state from DOWN to the
 * following MOVE events.
 */
package com.elvovel.app.nowcoderuilibrary.layout.classes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class NestedScrollableHost extends FrameLayout {
    private float downY;
    private float downX;

    /**
     * The scaled touch slop is read once from the context when the view is created.
     */
    private int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

    public NestedScrollableHost(@NotNull Context context) {
        super(context);
    }

    public NestedScrollableHost(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    private final View getChild() {
        if (getChildCount() > 0) {
            return getChildAt(0);
        }
        return null;
    }

    /**
     * Orientation 0 is horizontal and 1 is vertical; any other value throws. The sign is negated,
     * so a positive drag delta checks scrolling toward -1. For example, a finger moving right
     * tests canScrollHorizontally(-1). A missing child counts as not scrollable.
     */
    private final boolean canScrollInOrientation(int orientation, float direction) {
        int cImpl = -(int) Math.signum(direction);
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException();
            }
            View mchild = getChild();
            return mchild != null ?
                    mchild.canScrollVertically(cImpl) : false;
        } else {
            View mchild = getChild();
            return mchild != null ?
                    mchild.canScrollHorizontally(cImpl) : false;
        }
    }

    // Walks up the view hierarchy to the nearest ViewPager2 ancestor
    private final ViewPager2 getParentViewPager() {
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        while (view != null && !(view instanceof ViewPager2)) {
            ViewParent next = view.getParent();
            view = next instanceof View ? (View) next : null;
        }
        return view instanceof ViewPager2 ? (ViewPager2) view : null;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        handleInterceptTouch(e);
        // Only the parent's disallow flag is adjusted here. This view's own intercept result comes
        // unchanged from the superclass.
        return super.onInterceptTouchEvent(e);
    }

    private final void handleInterceptTouch(MotionEvent ev) {
        boolean horizontal;
        float nX, nY;
        ViewPager2 parentViewPager = getParentViewPager();
        if (parentViewPager != null) {
            int orientation = parentViewPager.getOrientation();
            // If the child cannot scroll either way along the pager's axis, the flag is left alone
            // and the pager behaves normally.
            if (canScrollInOrientation(orientation, -1.0F) ||
                    canScrollInOrientation(orientation, 1.0F)) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = ev.getX();
                    downY = ev.getY();
                    // Interception is blocked at once on DOWN, so the pager cannot take the
                    // gesture before its direction is known.
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return;
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    float dx = ev.getX() - downX;
                    float dy = ev.getY() - downY;
                    horizontal = orientation == 0;
                    // The pager-axis distance is halved, so that axis must move more than twice
                    // the cross axis before it counts as dominant. For example, in a horizontal
                    // pager with dx 20 and dy 15, nX is 10 and nY is 15, which makes the gesture
                    // count as cross-axis. Movement within the slop changes nothing.
                    nX = Math.abs(dx) * (horizontal ? 0.5F : 1.0F);
                    nY = Math.abs(dy) * (horizontal ? 1.0F : 0.5F);
                    if (nX > (float) touchSlop || nY > (float) touchSlop) {
                        // True when the scaled cross-axis movement dominates. In that case the
                        // parent is allowed to intercept.
                        if (horizontal == nY > nX) {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        } else if (canScrollInOrientation(orientation, !horizontal ? dy : dx)) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        } else {
                            getParent().requestDisallowInterceptTouchEvent(false);
                        }
                    }
                }
            }
        }
    }
}
