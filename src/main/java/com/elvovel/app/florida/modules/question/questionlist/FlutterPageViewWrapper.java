/*
 * Wraps a paged child view and decides horizontal scrollability from tab state set from outside:
 * the current tab index, the total tab count and two flags. canScrollHorizontally returns true
 * outright when enableScrollAll is set and false when enableScrollDirection is off. Otherwise it
 * negates the direction, reduces it to 1 or 0 and checks it against the tab position. Callers must
 * keep the index and count current through the setters.
 */
package com.elvovel.app.florida.modules.question.questionlist;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;

public final class FlutterPageViewWrapper extends FrameLayout {

    private boolean enableScrollAll;
    private int flutterCurrentTabIndex;
    /**
     * Defaults to true, so the tab check runs until a caller turns it off.
     */
    private boolean enableScrollDirection = true;
    private int flutterTotalTabCount;

    /**
     * Middle tabs and the first tab always allow scrolling, and the last tab allows it only for
     * direction 1. With 3 tabs at index 2, canScrollHorizontally(-1) negates to 1 and returns
     * true, while canScrollHorizontally(1) negates to -1, maps to 0 and returns false. An index
     * above count-1, such as 5 of 3, returns false.
     */
    private final boolean canScroll(int direction) {
        if (flutterCurrentTabIndex > 0 && flutterCurrentTabIndex < flutterTotalTabCount - 1) {
            return true;
        }
        if (flutterCurrentTabIndex == 0) {
            return true;
        }
        return flutterCurrentTabIndex == flutterTotalTabCount - 1 && direction == 1 && enableScrollDirection;
    }

    private final boolean checkCanScrollFlutterView(int direction) {
        // Positive directions map to 1, zero and negative ones to 0.
        return canScroll(direction > 0 ? 1 : 0);
    }

    @JvmOverloads
    public FlutterPageViewWrapper(@NonNull Context context) {
        this(context, null, 0, 6, null);
    }

    @JvmOverloads
    public FlutterPageViewWrapper(@NonNull Context context, @Nullable AttributeSet attr) {
        this(context, attr, 0, 4, null);
    }

    public FlutterPageViewWrapper(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public FlutterPageViewWrapper(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public final int getFlutterCurrentTabIndex() {
        return flutterCurrentTabIndex;
    }

    public final void setFlutterCurrentTabIndex(int flutterCurrentTabIndex) {
        this.flutterCurrentTabIndex = flutterCurrentTabIndex;
    }

    public final int getFlutterTotalTabCount() {
        return flutterTotalTabCount;
    }

    public final void setFlutterTotalTabCount(int flutterTotalTabCount) {
        this.flutterTotalTabCount = flutterTotalTabCount;
    }

    public final boolean getEnableScrollAll() {
        return enableScrollAll;
    }

    public final void setEnableScrollAll(boolean enableScrollAll) {
        this.enableScrollAll = enableScrollAll;
    }

    public final boolean getEnableScrollDirection() {
        return enableScrollDirection;
    }

    public final void setEnableScrollDirection(boolean enableScrollDirection) {
        this.enableScrollDirection = enableScrollDirection;
    }

    @Override // android.view.View
    public boolean canScrollHorizontally(int direction) {
        if (enableScrollAll) {
            return true;
        }
        if (enableScrollDirection) {
            return checkCanScrollFlutterView(-direction);
        }
        return false;
    }
}
