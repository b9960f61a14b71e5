package com.elvovel.app.florida.models.beans.chat;

import android.view.KeyEvent;
import android.view.View;

/**
 * Editing rules for text with emoji in it.
 */
public final class EmojiDisplayRules {

    private EmojiDisplayRules() {
    }

    /**
     * Deletes what is before the cursor as the backspace key would, so a whole emoji (surrogate
     * pair or emoji span) goes at once. Works for text fields and rich (web) editors alike.
     */
    public static void backspace(View input) {
        // A null view does nothing.
        if (input == null) {
            return;
        }
        // A down and up pair, like a real key press; the focused editor decides how much text
        // goes.
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
        input.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
    }
}
