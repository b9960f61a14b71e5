/*
 * A scroll view that reports scroll changes only while a finger is on it. Touch events set or
 * clear isUserScrolling, and onScrollChanged forwards offsets to the listener only while that flag
 * is set. Scrolls made from code, or ones that continue after the finger lifts such as a fling,
 * are therefore not reported.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

//NestedScrollView在用户手动滚动时的onScrollChanged回调监听
public final class ListenOnManualNestedScrollView extends NestedScrollView {
    /**
     * Becomes true on a DOWN or MOVE seen by onInterceptTouchEvent and stays true until either
     * touch method sees an UP or CANCEL.
     */
    private boolean isUserScrolling;

    @Nullable
    private Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onScrollChangeListener;

    @JvmOverloads
    public ListenOnManualNestedScrollView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bit 2 of mask replaces attrs with null; the one-argument constructor passes 2 for that
     * reason.
     */
    public ListenOnManualNestedScrollView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attrs);
    }

    @JvmOverloads
    public ListenOnManualNestedScrollView(@NotNull Context context) {
        this(context, null, 2, null);
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public final Function4<Integer, Integer, Integer, Integer, Unit> getOnScrollChangeListener() {
        return (Function4<Integer, Integer, Integer, Integer, Unit>) this.onScrollChangeListener;
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.ViewGroup
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN || ev.getAction() == MotionEvent.ACTION_MOVE) {
            this.isUserScrolling = true;
        } else if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            this.isUserScrolling = false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.View
    public boolean onTouchEvent(@NotNull MotionEvent ev) {
        // The flag is cleared here as well because, once this view takes over a gesture, its later
        // events arrive at onTouchEvent rather than onInterceptTouchEvent.
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            this.isUserScrolling = false;
        }
        return super.onTouchEvent(ev);
    }

    @Override // androidx.core.widget.NestedScrollView, android.view.View
    protected void onScrollChanged(int l, int t, int oldL, int oldT) {
        Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> listener;
        super.onScrollChanged(l, t, oldL, oldT);
        // Super runs first so the view's own scroll handling is done before the listener gets the
        // new x and y followed by the old x and y, in that order.
        if (this.isUserScrolling && (listener = this.onScrollChangeListener) != null) {
            listener.invoke(Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldL), Integer.valueOf(oldT));
        }
    }

    public final void setOnScrollChangeListener(@Nullable Function4<? super Integer, ? super Integer, ? super Integer, ? super Integer, Unit> onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }
}
