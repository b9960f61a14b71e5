/*
 * Judges keyboard visibility on every global layout pass by how far the window's visible frame
 * falls short of the root view's height. The opened flag flips only when that gap crosses a
 * quarter of the root height, and listeners hear only those flips. The constructor registers the
 * layout listener, adding the first listener re-registers it, and removing the last one
 * unregisters it.
 */
package com.elvovel.app.florida.views.common;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.LinkedList;
import java.util.List;

/**
 * Watches a window's root view and tells its listeners when the soft keyboard opens (with its
 * height in pixels) and closes.
 */
public class SoftKeyboardStateHelper implements ViewTreeObserver.OnGlobalLayoutListener {

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    private final List<SoftKeyboardStateListener> listeners = new LinkedList<>();

    private final View activityRootView;

    private boolean isSoftKeyboardOpened;

    public SoftKeyboardStateHelper(View activityRootView) {
        this.activityRootView = activityRootView;
        activityRootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        activityRootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = activityRootView.getRootView().getHeight();
        // Example: root 2000 px and visible bottom 1200 give a diff of 800 > 500, so listeners get
        // opened with 800; a diff of exactly 500 changes nothing either way.
        int heightDiff = rootHeight - visible.bottom;
        // More than a quarter of the window covered counts as the keyboard (not just the nav bar).
        if (!isSoftKeyboardOpened && heightDiff > rootHeight / 4) {
            isSoftKeyboardOpened = true;
            // Iterates a copy so a listener can add or remove listeners from inside its own
            // callback.
            for (SoftKeyboardStateListener listener : new LinkedList<>(listeners)) {
                listener.onSoftKeyboardOpened(heightDiff);
            }
        } else if (isSoftKeyboardOpened && heightDiff < rootHeight / 4) {
            isSoftKeyboardOpened = false;
            for (SoftKeyboardStateListener listener : new LinkedList<>(listeners)) {
                listener.onSoftKeyboardClosed();
            }
        }
    }

    public boolean isSoftKeyboardOpened() {
        return isSoftKeyboardOpened;
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        if (listeners.isEmpty()) {
            ViewTreeObserver observer = activityRootView.getViewTreeObserver();
            // Removing first keeps the helper registered once, since the constructor already added
            // it.
            observer.removeOnGlobalLayoutListener(this);
            observer.addOnGlobalLayoutListener(this);
        }
        listeners.add(listener);
    }

    public void removeSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            // With no listeners, layout passes stop arriving, so isSoftKeyboardOpened keeps its
            // last value until a listener is added again.
            activityRootView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }
}
