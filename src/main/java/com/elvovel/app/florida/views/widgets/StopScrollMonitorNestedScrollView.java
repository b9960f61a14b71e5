/*
 * Runs a caller-supplied start runnable once when a finger begins moving over the scroll view, and
 * a stop runnable one second after the finger lifts or the gesture is cancelled.
 * dispatchTouchEvent drives this from raw touch actions and then passes every event on to
 * NestedScrollView, so scrolling itself is unchanged. The setted flag limits the start runnable to
 * one post per gesture. stopRunnablePosted lets a new drag cancel a pending stop, so a stale stop
 * cannot follow a fresh start.
 */
package com.elvovel.app.florida.views.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class StopScrollMonitorNestedScrollView extends NestedScrollView {

    @JvmOverloads
    public StopScrollMonitorNestedScrollView(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public StopScrollMonitorNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public StopScrollMonitorNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Nullable
    private Runnable stopScrollRunnable;

    @Nullable
    private Runnable startScrollRunnable;

    private boolean setted = false;

    /**
     * dispatchTouchEvent never updates this flag; it changes only through setScrolling.
     */
    private boolean scrolling = false;

    private boolean stopRunnablePosted = false;

    /**
     * Until these are set, dispatchTouchEvent posts nothing and only forwards events.
     */
    public final void setScrollMonitorRunnable(@NotNull Runnable startScrollRunnable, @NotNull Runnable stopScrollRunnable) {
        this.startScrollRunnable = startScrollRunnable;
        this.stopScrollRunnable = stopScrollRunnable;
    }

    public final boolean getScrolling() {
        return this.scrolling;
    }

    public final void setScrolling(boolean scrolling) {
        this.scrolling = scrolling;
    }

    public final boolean getSetted() {
        return this.setted;
    }

    public final void setSetted(boolean setted) {
        this.setted = setted;
    }

    public final boolean getStopRunnablePosted() {
        return this.stopRunnablePosted;
    }

    public final void setStopRunnablePosted(boolean stopRunnablePosted) {
        this.stopRunnablePosted = stopRunnablePosted;
    }

    @Override
    public boolean dispatchTouchEvent(@Nullable MotionEvent ev) {
        Integer action;
        if (ev != null) {
            action = ev.getAction();
        } else {
            action = null;
        }

        // Actions 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL, and 2 below is ACTION_MOVE.
        if (action != null && (action == 1 || action == 3)) {
            if (stopScrollRunnable != null) {
                // The stop runnable runs 1000 ms after the lift unless a later move removes it
                // first.
                postDelayed(stopScrollRunnable, 1000);
                stopRunnablePosted = true;
            }
            // Clearing setted re-arms the start runnable for the next drag.
            setted = false;
        } else if (action != null && action == 2 && startScrollRunnable != null && !setted) {
            // A move within a second of the last lift removes the pending stop before start is
            // posted again.
            if (stopRunnablePosted) {
                removeCallbacks(this.stopScrollRunnable);
                stopRunnablePosted = false;
            }
            post(this.startScrollRunnable);
            setted = true;
        }

        return super.dispatchTouchEvent(ev);
    }
}
