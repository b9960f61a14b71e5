/*
 * A CoordinatorLayout that reports nested scrolling from its children to an optional callback.
 * True is passed on every pre-scroll step a child dispatches, and false when the nested scroll
 * stops. Each report is made before the CoordinatorLayout super method runs, so behaviors still
 * handle the scroll as usual. With no callback set, nothing is reported. The one-argument
 * constructor ends in the two-argument one with a null AttributeSet.
 */
package com.elvovel.app.ncquestionbank.questionbankv3.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class ListenScrollCoordinatorLayout extends CoordinatorLayout {

    @Nullable
    private Function1<? super Boolean, Unit> nestedScrollCallback;

    @JvmOverloads
    public ListenScrollCoordinatorLayout(@NotNull Context context) {
        this(context, null, 2, null);
    }

    @Nullable
    public final Function1<Boolean, Unit> getNestedScrollCallback() {
        return (Function1<Boolean, Unit>) this.nestedScrollCallback;
    }

    @Override

    public void onNestedPreScroll(@NotNull View target, int dx, int dy, @NotNull int[] consumed, int type) {

        Function1<? super Boolean, Unit> function1;

        Intrinsics.checkNotNullParameter(target, "target");

        Intrinsics.checkNotNullParameter(consumed, "consumed");

        // Called for each scroll step, not only at the start, so the callback may receive true
        // many times in a row.
        if (this.nestedScrollCallback !=null && (function1 = this.nestedScrollCallback)!=null) {

            function1.invoke(Boolean.TRUE);

        }

        super.onNestedPreScroll(target, dx, dy, consumed, type);

    }

    @Override

    public void onStopNestedScroll(@NotNull View target, int type) {

        Function1<? super Boolean, Unit> function1;

        Intrinsics.checkNotNullParameter(target, "target");

        if (this.nestedScrollCallback !=null && (function1 = this.nestedScrollCallback)!=null) {

            // Passed once per stopped nested scroll, for any scroll type.
            function1.invoke(Boolean.FALSE);

        }

        super.onStopNestedScroll(target, type);

    }

    public final void setNestedScrollCallback(@Nullable Function1<? super Boolean, Unit> nestedScrollCallback) {

        this.nestedScrollCallback = nestedScrollCallback;

    }

    /**
     * Bit 2 of mask marks the AttributeSet as omitted, so it is replaced by null.
     */
    public ListenScrollCoordinatorLayout(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet);
    }

    @JvmOverloads
    public ListenScrollCoordinatorLayout(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
