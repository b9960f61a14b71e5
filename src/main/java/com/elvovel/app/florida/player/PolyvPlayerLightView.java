package com.elvovel.app.florida.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the screen brightness (percent) while the user swipes on the left of the player.
 */
public class PolyvPlayerLightView extends PolyvPlayerTipView {

    public PolyvPlayerLightView(Context context) {
        this(context, null);
    }

    public PolyvPlayerLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewLightValue(int brightness, boolean end) {
        // Values outside 0..100 are clamped, so 130 shows as 100% and -5 as 0%.
        showTip("亮度 " + Math.max(0, Math.min(100, brightness)) + "%", end);
    }
}
