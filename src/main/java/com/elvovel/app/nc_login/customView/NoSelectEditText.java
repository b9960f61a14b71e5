/*
 * An AppCompatEditText that keeps the cursor at the end of its text and ignores rapid repeated
 * taps. Every selection change is replaced by a caret at the text's length. A touch-down arriving
 * within CountryCodeConstants.CLICK_INTERVAL_MS of the previous one is consumed before the base
 * class sees it.
 */
package com.elvovel.app.nc_login.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.elvovel.app.nc_login.countryCode.CountryCodeConstants;

import org.jetbrains.annotations.NotNull;

public final class NoSelectEditText extends androidx.appcompat.widget.AppCompatEditText {

    /**
     * Wall-clock time of the last ACTION_DOWN; zero until the first touch.
     */
    private long lastTouchTime;

    public NoSelectEditText(@NotNull Context context, @NotNull AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Keeps the cursor pinned to the end of the text.
    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (getText() != null) {
            int len = getText().length();
            // Any range collapses to a caret at the end, e.g. selecting 0..3 of "12345" ends as
            // 5..5.
            setSelection(len);
        }
    }

    // Swallows a touch-down that follows the previous one too quickly.
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            long touchTime = System.currentTimeMillis();
            if (touchTime - this.lastTouchTime < CountryCodeConstants.CLICK_INTERVAL_MS) {
                // The timestamp is also refreshed for a swallowed tap, so taps arriving 300 ms
                // apart keep being ignored after the first.
                this.lastTouchTime = touchTime;
                return true;
            }
            this.lastTouchTime = touchTime;
        }
        // Other actions, and an accepted touch-down, go to the normal EditText handling.
        return super.onTouchEvent(event);
    }
}
