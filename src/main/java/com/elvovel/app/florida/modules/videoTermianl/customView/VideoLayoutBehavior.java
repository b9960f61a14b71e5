/*
 * Moves the top margin of a TxVideoLayout according to the position of a CommentBottomSheetView in
 * the same CoordinatorLayout. layoutDependsOn caches the status bar height and recomputes the
 * centring padding each time it runs. onDependentViewChanged blends the margin between those two
 * values, but only while needOnDependentChange is true.
 */
package com.elvovel.app.florida.modules.videoTermianl.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gyf.immersionbar.ImmersionBar;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Moves the video view's top margin between the status bar height and a vertically
 * centred position while the dependent view scrolls.
 */
public final class VideoLayoutBehavior extends CoordinatorLayout.Behavior<TxVideoLayout> {

    /**
     * The top margin at which the video is centred, recomputed from the parent size on every
     * layoutDependsOn call; for example, a 1080×2340 parent gives (2340 − 608.04) / 2, truncated
     * to 865.
     */
    private int mMaxPadding;

    /**
     * The lowest margin the blend can reach; zero means not yet read, so the height is fetched
     * once and then reused.
     */
    private int mStatusBarHeight;

    /**
     * Starts false, so the sheet's movement leaves the margin untouched until a caller turns this
     * on.
     */
    private boolean needOnDependentChange;

    public final boolean getNeedOnDependentChange() {
        return this.needOnDependentChange;
    }

    public final void setNeedOnDependentChange(boolean needOnDependentChange) {
        this.needOnDependentChange = needOnDependentChange;
    }

    public VideoLayoutBehavior() {
        // Mask 3 sets both default bits, so both the context and the attribute set are passed on
        // as null.
        this(null, null, 3, null);
    }

    public VideoLayoutBehavior(Context context, AttributeSet attributeSet, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : context, (mask & 2) != 0 ? null : attributeSet);
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean layoutDependsOn(@NotNull CoordinatorLayout coordinatorLayout, @NotNull TxVideoLayout child, @NotNull View dependency) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        // padding that centres a 16:9 video vertically in the parent
        this.mMaxPadding = (int) ((coordinatorLayout.getHeight() - (coordinatorLayout.getWidth() * 0.563d)) / 2);
        if (this.mStatusBarHeight == 0) {
            this.mStatusBarHeight = ImmersionBar.getStatusBarHeight(coordinatorLayout.getContext());
        }
        // The comment sheet is the dependency, so its movement reaches onDependentViewChanged.
        return dependency instanceof CommentBottomSheetView;
    }

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onDependentViewChanged(@NotNull CoordinatorLayout coordinatorLayout, @NotNull TxVideoLayout child, @NotNull View dependency) {
        Intrinsics.checkNotNullParameter(coordinatorLayout, "parent");
        Intrinsics.checkNotNullParameter(child, "child");
        Intrinsics.checkNotNullParameter(dependency, "dependency");
        if (this.needOnDependentChange) {
            // The offset divided by the sheet height is 0 when the sheet's top sits at the child's
            // bottom and 1 when the sheet has risen by its full height. With a status bar of 80,
            // padding of 865, child height 2340, sheet height 1600 and sheet top 1540, the offset
            // is 800 and the fraction 0.5, so the margin is 80 + (int)(785 × 0.5) = 472.
            int offset = child.getHeight() - dependency.getTop();
            child.updateVideoViewMarginTop(this.mStatusBarHeight + ((int) ((this.mMaxPadding - this.mStatusBarHeight) * (1 - ((offset * 1.0f) / dependency.getHeight())))));
        }
        // Returns the base Behavior result, so the behavior does not report the child's own
        // position as changed.
        return super.onDependentViewChanged(coordinatorLayout, child, dependency);
    }

    public VideoLayoutBehavior(@Nullable Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

}
