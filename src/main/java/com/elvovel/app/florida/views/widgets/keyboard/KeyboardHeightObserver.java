/*
 * Callback contract for keyboard open, close and height changes, with orientation.
 */
package com.elvovel.app.florida.views.widgets.keyboard;

public interface KeyboardHeightObserver {

    void onKeyboardClose();

    void onKeyboardHeightChanged(int height, int orientation);

    void onKeyboardOpen();
}
