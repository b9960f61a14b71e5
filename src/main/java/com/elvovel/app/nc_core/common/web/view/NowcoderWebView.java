/*
 * Web view that intercepts every touch from its children and fires a click for a short tap. On
 * down it records the time and position, and on up it calls performClick when the press lasted
 * under 500 ms and moved less than 15 dp. Each event is then passed to the normal web view
 * handling.
 */
package com.elvovel.app.nc_core.common.web.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.webkit.WebView;

import java.util.Calendar;

public class NowcoderWebView extends WebView {

    private static final int MAX_CLICK_DURATION = 500; //500 ms

    private static final int MAX_CLICK_DISTANCE = 15;

    private long pressStartTime;

    private float pressedX;

    private float pressedY;

    /**
     * Straight-line distance between the two points in pixels, converted to dp.
     */
    private float distanceDp(float x1, float y1, float x2, float y2) {
        float pixelDistance = (float) Math.sqrt((x1 - x2) * (x1 - x2) + (y1 - y2) * (y1 - y2));
        return pixelsToDp(pixelDistance);
    }

    private float pixelsToDp(float px) {
        Resources resources = getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // For example, 30 px at density 2.0 is 15 dp, which is not under the limit, so the press
        // is not a tap.
        float dp = px / (metrics.density);
        return dp;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                pressStartTime = Calendar.getInstance().getTimeInMillis();
                pressedX = event.getX();
                pressedY = event.getY();
                break;
            }
            case MotionEvent.ACTION_UP: {
                // The down time comes from Calendar and the up time from System.currentTimeMillis;
                // both are epoch milliseconds, so they can be subtracted.
                long pressDuration = System.currentTimeMillis() - pressStartTime;
                float distanceDp = distanceDp(pressedX, pressedY, event.getX(), event.getY());
                if (pressDuration < MAX_CLICK_DURATION && distanceDp < MAX_CLICK_DISTANCE) {
                    super.performClick();
                }
            }
        }
        return super.onTouchEvent(event);

    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    public NowcoderWebView(Context context) {
        super(context);
    }

    public NowcoderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NowcoderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
