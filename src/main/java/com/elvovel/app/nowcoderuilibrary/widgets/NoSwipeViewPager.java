package com.elvovel.app.nowcoderuilibrary.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off (pages then change only through setCurrentItem).
 */
public class NoSwipeViewPager extends ViewPager {

    private boolean canSwipe = true;

    public NoSwipeViewPager(@NonNull Context context) {
        super(context);
    }

    public NoSwipeViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getCanSwipe() {
        return canSwipe;
    }

    public void setCanSwipe(boolean canSwipe) {
        this.canSwipe = canSwipe;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returns false without calling super, so the pager never starts a drag. setCurrentItem
        // still changes pages.
        return canSwipe && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false on ACTION_DOWN sends the rest of the gesture elsewhere, so children and
        // parents still get touches.
        return canSwipe && super.onTouchEvent(ev);
    }
}
