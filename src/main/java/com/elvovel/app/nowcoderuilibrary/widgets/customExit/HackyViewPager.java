package com.elvovel.app.nowcoderuilibrary.widgets.customExit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

/**
 * Pager for zoomable pictures: the IllegalArgumentException that multi-touch zooming can raise inside
 * ViewPager's touch handling is swallowed.
 */
public class HackyViewPager extends NoSwipeViewPager {

    public HackyViewPager(@NonNull Context context) {
        super(context);
    }

    public HackyViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // On the exception the pager does not intercept this event. The event stays with the
        // zoomable child instead of crashing the touch dispatch.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
