/*
 * NestedScrollView that can be locked and that hands pre-scroll distance to its nested-scrolling
 * parent only at its edges. When scrollable is false, both touch methods return false without
 * reaching the superclass, so the view neither intercepts nor consumes gestures. scrollable starts
 * true in the constructor. The edge check in dispatchNestedPreScroll does not look at scrollable.
 */
package com.elvovel.app.florida.modules.company.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LockableNestedScrollView extends NestedScrollView {
    private boolean scrollable;

    public LockableNestedScrollView(Context context, AttributeSet attributeSet, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet);
    }

    /**
     * Returns false, meaning the parent consumed nothing, except in two cases: the content is at
     * the bottom and the gesture moves down (i2 > 0), or it is at the top and moves up (i2 < 0).
     * Example: child height 1000, view height 400 and scrollY 600 give 1000 <= 1000, so a downward
     * scroll goes to the parent. At least one child must be present, since getChildAt(0) is
     * dereferenced.
     */
    @Override
    public boolean dispatchNestedPreScroll(int i, int i2, @Nullable int[] iArr, @Nullable int[] iArr2, int i3) {
        View child = getChildAt(0);
        if ((i2 > 0 && child.getHeight() <= getScrollY() + getHeight()) || (getScrollY() == 0 && i2 < 0)) {
            return super.dispatchNestedPreScroll(i, i2, iArr, iArr2, i3);
        }
        return false;
    }

    public final boolean getScrollable() {
        return this.scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        // Short-circuits when locked, so the superclass never sees the event and no drag starts.
        return this.scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(@NotNull MotionEvent ev) {
        Intrinsics.checkNotNullParameter(ev, "ev");
        return this.scrollable && super.onTouchEvent(ev);
    }

    public final void setScrollable(boolean z) {
        this.scrollable = z;
    }

    @JvmOverloads
    public LockableNestedScrollView(@NotNull Context context) {
        this(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    
    @JvmOverloads
    public LockableNestedScrollView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        this.scrollable = true;
    }
}
