package com.elvovel.app.nc_core.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

/**
 * Pager that ignores the "pointerIndex out of range" errors ViewPager raises on some multi-finger
 * gestures; swiping can be switched off.
 */
public class PointerViewPager extends NoSwipeViewPager {

    public PointerViewPager(@NonNull Context context) {
        super(context);
    }

    public PointerViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Any IllegalArgumentException from the pager is dropped, and the event counts as not
        // intercepted.
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Any IllegalArgumentException here is dropped too, and the event counts as not handled.
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
