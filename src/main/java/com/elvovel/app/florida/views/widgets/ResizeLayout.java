package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A layout that reports its size changes (e.g. when the keyboard resizes the window).
 */
public class ResizeLayout extends LinearLayout {

    public interface OnResizeListener {
        void onResize(int w, int h, int oldw, int oldh);
    }

    private OnResizeListener listener;

    public ResizeLayout(Context context) {
        super(context);
    }

    public ResizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ResizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnResizeListener(OnResizeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Reported after super, with every size change, not only keyboard ones; the first layout
        // reports oldw and oldh as 0.
        super.onSizeChanged(w, h, oldw, oldh);
        if (listener != null) {
            listener.onResize(w, h, oldw, oldh);
        }
    }
}
