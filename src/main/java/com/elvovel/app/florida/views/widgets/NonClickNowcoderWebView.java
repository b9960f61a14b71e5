package com.elvovel.app.florida.views.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A web view that only shows content: it takes no touches, so taps reach the list item around it.
 */
public class NonClickNowcoderWebView extends NowcoderWebView {

    public NonClickNowcoderWebView(Context context) {
        super(context);
    }

    public NonClickNowcoderWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NonClickNowcoderWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves every touch unhandled, so it passes to the parent. Links and
        // scrolling inside the page do not respond.
        return false;
    }
}
