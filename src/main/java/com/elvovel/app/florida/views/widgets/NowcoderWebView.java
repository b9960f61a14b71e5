package com.elvovel.app.florida.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.Calendar;

public class NowcoderWebView extends WebView {
    public NowcoderWebView(Context context) {
        super(context);
    }

    public NowcoderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NowcoderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Returning true claims every touch for this view before any child can take it.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    /***
     * This is the maximum time for a key-down and a key-up event to be considered a click
     */
    private static final int MAX_CLICK_DURATION = 500;

    /***
     * This is the maximum distance (represents how much your finger moved) for a key-down and a key-up event to
     * be considered a click
     */
    private static final int MAX_CLICK_DISTANCE = 15;

    private long pressStartTime;
    private float pressedX;
    private float pressedY;

    /**
     * Treats a press as a click when it lasts under 500 ms and moves under 15 dp, then calls
     * performClick before normal WebView handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
        case MotionEvent.ACTION_DOWN:
            // Both Calendar and System.currentTimeMillis read wall-clock time, so the duration is
            // comparable within one press.
            pressStartTime = Calendar.getInstance().getTimeInMillis();
            pressedX = ev.getX();
            pressedY = ev.getY();
            break;
        case MotionEvent.ACTION_UP:
            long pressDuration = System.currentTimeMillis() - pressStartTime;
            if (pressDuration < MAX_CLICK_DURATION && distance(pressedX, pressedY, ev.getX(), ev.getY()) < MAX_CLICK_DISTANCE) {
                performClick();
            }
        }
        // The event still goes to the WebView, so page scrolling and links keep working alongside
        // performClick.
        return super.onTouchEvent(ev);
    }

    private float distance(float x1, float y1, float x2, float y2) {
        float dx = x1 - x2;
        float dy = y1 - y2;
        float distanceInPx = (float) Math.sqrt(dx * dx + dy * dy);
        // Converted to dp so the 15 threshold is the same physical distance on any screen density;
        // e.g. 30 px at density 2.0 is 15 dp, which is not a click.
        return pxToDp(distanceInPx);
    }

    private float pxToDp(float px) {
        return px / getResources().getDisplayMetrics().density;
    }
}
