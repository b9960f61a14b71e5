/*
 * A RecyclerView that reports zero strength for its bottom fading edge, so the bottom edge never
 * fades. Each of the three @JvmOverloads constructors ends in the three-argument one, which passes
 * straight to RecyclerView.
 */
package com.elvovel.app.florida.modules.live.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class NoBottomFadingRecyclerView extends RecyclerView {

    // Default-arguments bridge: bit 2 of mask defaults attrs, bit 4 defaults defStyleAttr.
    public NoBottomFadingRecyclerView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    protected float getBottomFadingEdgeStrength() {
        // Zero strength means no fade is drawn at the bottom, whatever fading-edge settings are
        // applied.
        return 0.0f;
    }

    @JvmOverloads
    public NoBottomFadingRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public NoBottomFadingRecyclerView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        // Mask 4 makes the bridge replace defStyleAttr with 0 and keep the given attrs.
        this(context, attributeSet, 0, 4, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @JvmOverloads
    public NoBottomFadingRecyclerView(@NotNull Context context) {
        // Mask 6 sets bits 2 and 4, so the bridge passes null attrs and defStyleAttr 0.
        this(context, null, 0, 6, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(context, "context");
    }
}
