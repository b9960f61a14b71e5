/*
 * A RelativeLayout whose constructors only pass their arguments on to the parent; init and
 * setAdData have empty bodies.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.elvovel.app.florida.models.beans.common.AdVo;

public class FloatingAdView extends RelativeLayout {

    public FloatingAdView(Context context) {
        super(context);
    }

    protected void init(Context context) {

    }

    public void setAdData(AdVo ad) {
    }

    public FloatingAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FloatingAdView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
