/*
 * Web view that acts as a nested scrolling child, so a scrolling parent can take vertical drag
 * distance before and after the page scrolls. Each NestedScrollingChild call is forwarded to a
 * helper that init creates from every constructor. onTouchEvent turns each move into a delta and
 * offers it to the parent first. It works out the web view's own share, reports the rest, and
 * keeps track of how far the view moved in the window so later events stay in the same
 * coordinates.
 */
package com.elvovel.app.nc_core.common.web.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.ranges.RangesKt;

public final class NestedScrollWebView extends NowcoderWebView implements NestedScrollingChild {

    /**
     * Set by init in each constructor, and each forwarding method checks that it is not null.
     */
    @Nullable
    private NestedScrollingChildHelper nestedScrollHelper;
    /**
     * Y of the previous touch in view coordinates, corrected for any movement of the view in the
     * window.
     */
    private int lastTouchY;
    /**
     * Sum of window offsets in the current gesture, reset on each down; events are shifted by it
     * so they read as if the view had not moved.
     */
    private int totalOffsetY;
    /**
     * Out-parameters reused on every move: offsetInWindow receives how far the parent moved this
     * view, and consumed receives how much of the delta the parent took.
     */
    @NotNull
    private final int[] offsetInWindow = new int[2];
    @NotNull
    private final int[] consumed = new int[2];
    @NotNull
    public static final NestedScrollWebView.Companion companion = new NestedScrollWebView.Companion();
    private static final String className = NestedScrollWebView.class.getSimpleName();

    private void init() {
        this.nestedScrollHelper = new NestedScrollingChildHelper(this);
        this.setNestedScrollingEnabled(true);
    }

    @Override
    public boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.dispatchNestedFling(velocityX, velocityY, consumed);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public boolean dispatchNestedPreScroll(int dx, int dy, @Nullable int[] consumed, @Nullable int[] offsetInWindow) {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable int[] offsetInWindow) {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public boolean hasNestedScrollingParent() {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.hasNestedScrollingParent();
    }

    @Override
    public boolean isNestedScrollingEnabled() {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.isNestedScrollingEnabled();
    }

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // The copy is taken before the running offset is applied; on a move it gets this move's
        // window offsets instead, and it is the event the web view receives.
        MotionEvent vtev = MotionEvent.obtain(event);
        int action = event.getActionMasked();
        // A new gesture (action 0, down) starts with no accumulated offset.
        if (action == 0) {
            this.totalOffsetY = 0;
        }

        int y = (int) event.getY();
        event.offsetLocation(0.0F, (float) this.totalOffsetY);
        switch (action) {
            case 0:
                this.lastTouchY = y;
                // Axes 3 asks for both horizontal and vertical nested scrolling.
                this.startNestedScroll(3);
                return super.onTouchEvent(event);
            // Up, cancel and pointer-down end the nested scroll.
            case 1:
            case 3:
            case 5:
                this.stopNestedScroll();
                return super.onTouchEvent(event);
            case 2:
                // A finger moving up gives a positive delta: lastTouchY 500 and y 470 give deltaY
                // 30.
                int deltaY = this.lastTouchY - y;
                if (this.dispatchNestedPreScroll(0, deltaY, this.consumed, this.offsetInWindow)) {
                    deltaY -= this.consumed[1];
                    vtev.offsetLocation(0.0F, (float) this.offsetInWindow[1]);
                    this.totalOffsetY += this.offsetInWindow[1];
                }


                int oldY = this.getScrollY();
                this.lastTouchY = y - this.offsetInWindow[1];
                // The position is clamped at 0, so dragging past the top leaves a remainder:
                // scrollY 10 with deltaY -30 gives newScrollY 0, dyConsumed -10 and dyUnconsumed
                // -20.
                int newScrollY = RangesKt.coerceAtLeast(0, oldY + deltaY);
                int dyConsumed = newScrollY - oldY;
                int dyUnconsumed = deltaY - dyConsumed;
                // The remainder goes to the parent, and if the parent moves the view, the last
                // position and the running offset follow it.
                if (this.dispatchNestedScroll(0, dyConsumed, 0, dyUnconsumed, this.offsetInWindow)) {
                    this.lastTouchY -= this.offsetInWindow[1];
                    vtev.offsetLocation(0.0F, (float) this.offsetInWindow[1]);
                    this.totalOffsetY += this.offsetInWindow[1];
                }

                // When the parent took part of the delta or moved the view, the web view does not
                // receive this move.
                if (this.consumed[1] != 0 || this.offsetInWindow[1] != 0) {
                    return false;
                }

                boolean handled = super.onTouchEvent(vtev);
                vtev.recycle();
                return handled;
            // Outside touches and any other actions are not handled.
            case 4:
            default:
                return false;
        }
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        helper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public boolean startNestedScroll(int axes) {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        return helper.startNestedScroll(axes);
    }

    @Override
    public void stopNestedScroll() {
        NestedScrollingChildHelper helper = this.nestedScrollHelper;
        Intrinsics.checkNotNull(helper);
        helper.stopNestedScroll();
    }

    public NestedScrollWebView(@Nullable Context context) {
        super(context);
        this.init();
    }

    public NestedScrollWebView(@Nullable Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public NestedScrollWebView(@Nullable Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }


    public static final class Companion {

        private Companion() {
        }

        public final String getTAG() {
            return NestedScrollWebView.className;
        }
    }
}
