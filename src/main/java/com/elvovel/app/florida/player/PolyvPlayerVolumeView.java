package com.elvovel.app.florida.player;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Shows the volume (percent) while the user swipes on the right of the player.
 */
public class PolyvPlayerVolumeView extends PolyvPlayerTipView {

    public PolyvPlayerVolumeView(Context context) {
        this(context, null);
    }

    public PolyvPlayerVolumeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewVolumeValue(int volume, boolean end) {
        // Values outside 0..100 are clamped, so 120 shows as 100% and -3 as 0%.
        showTip("音量 " + Math.max(0, Math.min(100, volume)) + "%", end);
    }
}
