package com.elvovel.app.florida.views.pannel;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The panel (emoji, tools) that takes the soft keyboard's place under an input: nc_core's panel,
 * under the name the app's layouts and bindings use.
 */
public class KPSwitchPanelFrameLayout extends com.elvovel.app.nc_core.emoji.pannel.KPSwitchPanelFrameLayout {

    /**
     * Adds no behaviour. Layout inflation uses the (Context, AttributeSet) constructor.
     */
    public KPSwitchPanelFrameLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KPSwitchPanelFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
