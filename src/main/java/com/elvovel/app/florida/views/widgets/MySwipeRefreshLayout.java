/*
 * Refresh layout that gives a gesture back to its children once the finger drifts sideways past
 * the system touch slop. Each constructor reads the scaled slop. A DOWN event records the start
 * point in raw screen coordinates. Each MOVE then compares horizontal travel against the slop
 * before falling through to the normal pull-to-refresh interception.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public final class MySwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Raw screen positions of the current gesture's DOWN and latest MOVE, plus the touch slop in
     * pixels filled in by each constructor.
     */
    private int downX, downY, mTouchSlop, moveX, moveY;

    public MySwipeRefreshLayout(@NonNull Context context) {
        super(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获取TouchSlop值
        mTouchSlop = configuration.getScaledTouchSlop();
    }

    public MySwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        //获取TouchSlop值
        mTouchSlop = configuration.getScaledTouchSlop();
    }


    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                downY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveY = (int) event.getRawY();
                moveX = (int) event.getRawX();
                // Only horizontal travel is tested: with a slop of 16 px, a 20 px sideways drift
                // returns false, while any vertical travel leaves the decision to the parent's
                // pull logic.
                int offset = Math.abs(moveX - downX);
                if (offset > mTouchSlop) {
                    // 判定为左右滑动，不拦截事件
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

}
