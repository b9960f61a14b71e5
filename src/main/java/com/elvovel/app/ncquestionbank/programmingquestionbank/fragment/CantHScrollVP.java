/*
 * A view pager that always reports it cannot scroll horizontally, in either direction; its
 * constructor only forwards the context and attributes to the parent class.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.fragment;

import android.content.Context;
import android.util.AttributeSet;

import com.elvovel.app.nowcoderuilibrary.widgets.NoSwipeViewPager;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CantHScrollVP extends NoSwipeViewPager {
    public CantHScrollVP(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public boolean canScrollHorizontally(int i) {
        // Returns false for any direction value, negative or positive, whatever page is currently
        // shown.
        return false;
    }
}
