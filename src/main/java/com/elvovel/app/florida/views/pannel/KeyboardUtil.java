package com.elvovel.app.florida.views.pannel;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers for input panels: show or hide it, and follow it opening and closing (the
 * panel under the input then takes the keyboard's height, so switching between them does not jump).
 */
public final class KeyboardUtil {

    private KeyboardUtil() {
    }

    /** Told each time the keyboard appears or goes away. */
    public interface OnKeyboardShowingListener {
        void onKeyboardShowing(boolean isShowing);
    }

    public static void showKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Focus comes first, because the input method shows the keyboard only for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, 0);
        }
    }

    public static void hideKeyboard(View view) {
        if (view == null) {
            return;
        }
        // Hiding goes by window token, so any attached view of the window will do.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        view.clearFocus();
    }

    /**
     * Watches the activity's content for the keyboard; the returned listener is what detach removes.
     */
    public static ViewTreeObserver.OnGlobalLayoutListener attach(Activity activity, com.elvovel.app.nc_core.emoji.pannel.KPSwitchPanelFrameLayout panel,
                                                                 OnKeyboardShowingListener listener) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Starts false, so a keyboard already open at the first layout is reported as showing.
            private boolean lastShowing;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                content.getWindowVisibleDisplayFrame(visible);
                // The threshold is a fifth of the root height here, against a quarter in
                // SoftKeyboardStateHelper, e.g. 2400 tall needs over 480.
                int keyboardHeight = content.getRootView().getHeight() - visible.bottom;
                boolean showing = keyboardHeight > content.getRootView().getHeight() / 5;
                // The panel takes every height seen while the keyboard shows, so it follows size
                // changes. The listener hears only changes of state.
                if (showing && panel != null) {
                    panel.setKeyboardHeight(keyboardHeight);
                }
                if (showing != lastShowing) {
                    lastShowing = showing;
                    if (listener != null) {
                        listener.onKeyboardShowing(showing);
                    }
                }
            }
        };
        content.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        // Keep this and pass it to detach. Each attach adds one more listener.
        return layoutListener;
    }

    public static void detach(Activity activity, ViewTreeObserver.OnGlobalLayoutListener listener) {
        View content = activity.findViewById(android.R.id.content);
        // A null listener, or a content view that is gone, does nothing.
        if (content != null && listener != null) {
            content.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }
}
