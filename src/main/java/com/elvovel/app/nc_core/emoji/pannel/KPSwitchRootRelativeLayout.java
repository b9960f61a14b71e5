/*
 * A RelativeLayout that reports the pixel width and height it is offered to a SwitchHelper at the
 * start of every measure pass. Every constructor creates that helper, so it is already set when
 * onMeasure first runs.
 */
package com.elvovel.app.nc_core.emoji.pannel;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import unnamed.SwitchHelper;

public class KPSwitchRootRelativeLayout extends RelativeLayout {

    private SwitchHelper switchHelper;

    public KPSwitchRootRelativeLayout(Context context) {
        super(context);
        initHelper();
    }

    public KPSwitchRootRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initHelper();
    }

    public KPSwitchRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initHelper();
    }

    @TargetApi(21)
    public KPSwitchRootRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initHelper();
    }

    /**
     * Called from each of the four constructors, so switchHelper is non-null for the view's whole
     * life.
     */
    private void initHelper(){
        switchHelper = new SwitchHelper(this);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MeasureSpec.getSize drops the mode bits, so the helper gets plain pixel sizes. It is
        // called before super.onMeasure, so it runs ahead of the children being measured.
        switchHelper.handleBeforeMeasure(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
