package com.elvovel.app.florida.player;

import android.content.Context;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows the seek position ("01:20 / 10:00") while the user swipes across the player.
 */
public class PolyvPlayerProgressView extends PolyvPlayerTipView {

    private int maxValue;

    public PolyvPlayerProgressView(Context context) {
        this(context, null);
    }

    public PolyvPlayerProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void resetMaxValue() {
        maxValue = 0;
    }

    public void setViewProgressValue(int position, int total, boolean end, boolean forward) {
        // A total of 0 or less falls back to the value from setViewMaxValue, which is 0 after
        // resetMaxValue.
        int max = total > 0 ? total : maxValue;
        showTip((forward ? "» " : "« ") + format(position) + " / " + format(max), end);
    }

    private static String format(int millis) {
        // Negative positions show as 00:00; 80500 ms gives 80 s, "01:20". Minutes do not roll into
        // hours: 3700000 ms shows "61:40".
        int seconds = Math.max(0, millis) / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }
}
