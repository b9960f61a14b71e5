/*
 * ViewPager that locks each gesture to one axis after it moves more than 15 px from its DOWN
 * point, and that can switch paging off entirely. onInterceptTouchEvent resets the lock state on
 * DOWN and picks the axis on the first MOVE past the threshold. After that it keeps intercepting
 * horizontal gestures, while vertical ones fall back to the parent's own decision. While
 * isPagingEnabled is false, both interception and onTouchEvent return false. Exceptions thrown by
 * the parent's intercept are logged and treated as not intercepting.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import com.elvovel.app.florida.common.PalLog;

public class MyViewPager extends ViewPager {

    /**
     * Per-gesture state: isLock is set once an axis is chosen, isHorizantal records which one, and
     * both are cleared on every DOWN.
     */
    boolean isLock = false;
    boolean isHorizantal = false;

    private float lastActionDownX;
    private float lastActionDownY;

    private int xOffset = 0;
    private int yOffset = 0;

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
      if(!isPagingEnabled){
        return false;
      }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastActionDownX = ev.getX();
                lastActionDownY = ev.getY();

                isLock = false;
                isHorizantal = false;
                xOffset = 0;
                yOffset = 0;

                break;
            case MotionEvent.ACTION_MOVE:
                if (!isLock) {
                    // Offsets are measured from the DOWN point in view coordinates, and x is
                    // tested first, so a move of 20 px on both axes locks horizontal.
                    xOffset = (int) (ev.getX() - lastActionDownX);
                    yOffset = (int) (ev.getY() - lastActionDownY);

                    if (Math.abs(xOffset) > 15) {
                        isLock = true;
                        isHorizantal = true;
                        try {
                            return super.onInterceptTouchEvent(ev);
                        } catch (Exception e) {
                            PalLog.printE(e.getMessage());
                            return false;
                        }
                    } else if (Math.abs(yOffset) > 15) {
                        isLock = true;
                        isHorizantal = false;
                    }
                } else if (isHorizantal) {
                    return true;
                }
        }
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (Exception e) {
            PalLog.printE(e.getMessage());
            return false;
        }
    }
/**
 * Defaults to true; setPagingEnabled(false) stops both interception and touch handling, so pages
 * stay put.
 */
private boolean isPagingEnabled=true;
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return isPagingEnabled && super.onTouchEvent(event);
    }

    public void setPagingEnabled(boolean pagingEnabled) {
        isPagingEnabled = pagingEnabled;
    }
}
