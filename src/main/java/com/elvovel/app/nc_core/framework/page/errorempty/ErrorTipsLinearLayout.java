/*
 * A LinearLayout subclass that adds no behaviour of its own. Every constructor ends in the
 * three-argument one, which passes context, attributes and style to LinearLayout and then checks
 * that context is not null.
 */
package com.elvovel.app.nc_core.framework.page.errorempty;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class ErrorTipsLinearLayout extends LinearLayout {

    @JvmOverloads
    public ErrorTipsLinearLayout(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the chain passes a null AttributeSet and a defStyleAttr of
        // 0.
        this(context, null, 0, 6, null);
    }
    @JvmOverloads
    public ErrorTipsLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs) {
        // Mask 4 sets only bit 4, so the given attrs are kept and defStyleAttr is forced to 0.
        this(context, attrs, 0, 4, null);
    }

    // Uses the default value for each argument whose bit is set in mask.
    public ErrorTipsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @JvmOverloads
    public ErrorTipsLinearLayout(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
