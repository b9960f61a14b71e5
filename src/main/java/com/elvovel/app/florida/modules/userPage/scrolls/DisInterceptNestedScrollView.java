/*
 * A NestedScrollView that asks its ancestors not to intercept touches, so an enclosing scrolling
 * container does not take over gestures that start inside it. Every event that reaches
 * dispatchTouchEvent first renews the request on the direct parent, before normal dispatch runs.
 * onTouchEvent also toggles the request on this view: it sets it on move, clears it on up or
 * cancel, and leaves it unchanged on down. Each constructor makes the request once after the
 * superclass is set up.
 */
package com.elvovel.app.florida.modules.userPage.scrolls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

/**
 * 阻止父布局拦截触摸事件的 NestedScrollView
 */
public final class DisInterceptNestedScrollView extends NestedScrollView {
    @Override
    public boolean onTouchEvent(@NotNull MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // getAction() keeps the pointer-index bits, so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // of extra fingers match no case and leave the request as it is.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                // Withdrawing the request on up and cancel ends the block for this gesture.
                // dispatchTouchEvent puts the parent's request back on the next event anyway.
                requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Runs before super.dispatchTouchEvent, so the parent's flag is already set when this view
        // and its children handle the event.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    public DisInterceptNestedScrollView(@Nullable Context context) {
        super(Objects.requireNonNull(context));
        // A freshly built view has no parent yet, so this request reaches only this view's own
        // flag.
        requestDisallowInterceptTouchEvent(true);
    }

    public DisInterceptNestedScrollView(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(Objects.requireNonNull(context), attributeSet);
        requestDisallowInterceptTouchEvent(true);
    }

    public DisInterceptNestedScrollView(@Nullable Context context, @Nullable AttributeSet attributeSet, int i) {
        super(Objects.requireNonNull(context), attributeSet, i);
        requestDisallowInterceptTouchEvent(true);
    }
}
