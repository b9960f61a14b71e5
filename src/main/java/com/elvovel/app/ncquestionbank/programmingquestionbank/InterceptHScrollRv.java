/*
 * Extends RecyclerView so that once a touch gesture moves more sideways than up or down, the
 * parent is asked to stop intercepting the rest of that gesture. A down event records the start
 * point and clears the lock. The first move whose horizontal distance from that point exceeds its
 * vertical distance sets the lock and sends the request once. Up or cancel clears the lock again.
 * The interception result itself always comes from RecyclerView.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InterceptHScrollRv extends RecyclerView {
    /**
     * Stays true from the first sideways move until up, cancel or the next down, so the parent
     * gets the disallow request at most once per gesture.
     */
    private boolean horizontalGestureLocked;

    /** Position of the touch down that started the current gesture. */
    private float downX;
    private float downY;

    @JvmOverloads
    public InterceptHScrollRv(@NotNull Context context) {
        this( context, null, 0 );
        Intrinsics.checkNotNullParameter( context, "context" );
    }

    @JvmOverloads
    public InterceptHScrollRv(@NotNull Context context, @Nullable AttributeSet attrs) {
        this( context, attrs, 0 );
        Intrinsics.checkNotNullParameter( context, "context" );
    }

    /**
     * The two shorter constructors delegate here with a null attribute set and a default style of
     * 0.
     */
    @JvmOverloads
    public InterceptHScrollRv(@NotNull Context context, @Nullable AttributeSet attrs, int i) {
        super( context, attrs, i );
        Intrinsics.checkNotNullParameter( context, "context" );
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent e) {
        Intrinsics.checkNotNullParameter( e, "e" );
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.horizontalGestureLocked = false;
                this.downX = e.getX();
                this.downY = e.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                this.horizontalGestureLocked = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a mostly horizontal move is seen, keep the parent from taking the gesture
                if (!this.horizontalGestureLocked && Math.abs( e.getX() - this.downX ) > Math.abs( e.getY() - this.downY )) {
                    // For example, a down at (100, 200) and a move to (130, 210) gives 30 > 10 and
                    // locks. A move to (110, 210) gives a 10 to 10 tie and does not lock.
                    this.horizontalGestureLocked = true;
                    ViewParent parent = getParent();
                    if (parent != null) {
                        parent.requestDisallowInterceptTouchEvent( true );
                    }
                    // Returns the same value as the fall-through path, so the lock only adds the
                    // parent request and never changes whether this list intercepts.
                    return super.onInterceptTouchEvent( e );
                }
                break;
        }
        return super.onInterceptTouchEvent( e );
    }
}
