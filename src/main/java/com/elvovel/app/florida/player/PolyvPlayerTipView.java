package com.elvovel.app.florida.player;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the player's centre tips (brightness, volume, seek position): a short text shown while
 * the user swipes and hidden a moment after.
 */
public abstract class PolyvPlayerTipView extends FrameLayout {

    protected final TextView tipText;

    /**
     * One shared instance, so a later showTip can cancel the hide posted by an earlier one.
     */
    private final Runnable hideRunnable = this::hide;

    public PolyvPlayerTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipText = new TextView(context);
        tipText.setTextColor(Color.WHITE);
        tipText.setGravity(Gravity.CENTER);
        addView(tipText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setVisibility(GONE);
    }

    protected void showTip(String text, boolean end) {
        tipText.setText(text);
        setVisibility(VISIBLE);
        // Cancels a pending hide so the tip stays up while the swipe goes on. Only the end of a
        // swipe posts a hide, 300 ms later.
        removeCallbacks(hideRunnable);
        if (end) {
            postDelayed(hideRunnable, 300);
        }
    }

    public void hide() {
        setVisibility(GONE);
    }
}
