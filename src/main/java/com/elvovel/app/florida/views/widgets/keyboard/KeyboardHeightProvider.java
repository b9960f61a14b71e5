/*
 * Shows a zero-width, full-height transparent popup over the content view whose own window resizes
 * for the keyboard, and on each layout of that popup compares the screen height with the popup's
 * visible bottom. start shows it once the content view has a window and close stops it; the
 * observer, set separately, gets open, height and close events in that order.
 */
package com.elvovel.app.florida.views.widgets.keyboard;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

/**
 * Measures the soft keyboard: an invisible full-height popup that resizes with the keyboard tells
 * how much of the screen the keyboard covers, and the observer hears when it opens, changes and
 * closes.
 */
public class KeyboardHeightProvider extends PopupWindow {

    private final Activity activity;

    private final View popupView;

    private final View parentView;

    private KeyboardHeightObserver observer;

    private int lastHeight = 0;

    private final ViewTreeObserver.OnGlobalLayoutListener layoutListener = this::handleLayout;

    public KeyboardHeightProvider(Activity activity) {
        super(activity);
        this.activity = activity;
        this.popupView = new LinearLayout(activity);
        setContentView(popupView);
        // Resize mode makes the popup's window shrink above the keyboard, which is the change the
        // layout listener measures.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Zero width keeps the popup from covering any visible content while its height still
        // spans the screen.
        setWidth(0);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        parentView = activity.findViewById(android.R.id.content);
        popupView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /** Starts measuring once the activity's window can hold the popup. */
    public void start() {
        if (!isShowing() && parentView != null) {
            // Posted so the window token exists; the checks repeat inside because the popup may
            // already be showing, or the activity finishing, by the time it runs.
            parentView.post(() -> {
                if (!isShowing() && parentView.getWindowToken() != null && !activity.isFinishing()) {
                    showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0);
                }
            });
        }
    }

    /** Stops measuring and forgets the observer. */
    public void close() {
        observer = null;
        popupView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        dismiss();
    }

    public void setKeyboardHeightObserver(KeyboardHeightObserver observer) {
        this.observer = observer;
    }

    private void handleLayout() {
        Point screen = new Point();
        activity.getWindowManager().getDefaultDisplay().getSize(screen);
        Rect visible = new Rect();
        popupView.getWindowVisibleDisplayFrame(visible);
        // Example: screen height 2340 and visible bottom 1500 give 840 px; a visible bottom beyond
        // the screen height gives 0, not a negative height.
        int height = Math.max(0, screen.y - visible.bottom);
        // Without an observer the height is still tracked, so an observer set later gets no open
        // event for a keyboard that is already up.
        if (height == lastHeight || observer == null) {
            lastHeight = height;
            return;
        }
        int orientation = activity.getResources().getConfiguration().orientation;
        if (height > 0 && lastHeight == 0) {
            observer.onKeyboardOpen();
        }
        // A closing pass reports height 0 here before onKeyboardClose; an undefined orientation is
        // reported as portrait.
        observer.onKeyboardHeightChanged(height, orientation == Configuration.ORIENTATION_UNDEFINED ? Configuration.ORIENTATION_PORTRAIT : orientation);
        if (height == 0) {
            observer.onKeyboardClose();
        }
        lastHeight = height;
    }
}
