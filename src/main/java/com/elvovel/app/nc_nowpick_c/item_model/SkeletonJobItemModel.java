/*
 * Supplies a shimmering placeholder row for the job feed. bindData fills the shimmer container,
 * which comes from the nc_feed skeleton layout, with this module's job skeleton. attachedToWindow
 * starts the shimmer and detachedFromWindow stops it, so the animation runs only while the row is
 * attached to a window.
 */
package com.elvovel.app.nc_nowpick_c.item_model;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.binding.CementBindingViewHolder;
import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nc_feed.R;
import com.elvovel.app.nc_feed.databinding.LayoutBaseSkeletonBinding;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

import unnamed.FeedItemWrapper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SkeletonJobItemModel extends FeedItemWrapper<Skeleton, SkeletonJobItemModel.ViewHolder> {

    // A placeholder row carries a Skeleton as its data, which the exposure tracking reads and skips.
    public SkeletonJobItemModel() {
        setData(new Skeleton());
    }

    public static final class ViewHolder extends CementBindingViewHolder<LayoutBaseSkeletonBinding> {
        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
        }
    }

    @Override
    public void goToTerminalImpl(@NotNull ViewHolder holder, @Nullable Bundle bundle) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_base_skeleton;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // Wraps each inflated skeleton view in a new binding holder.
        return view -> {
            Intrinsics.checkNotNullParameter(view, "view");
            return new ViewHolder(view);
        };
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        // The job skeleton layout lives in this module, the shimmer container in nc_feed
        LayoutInflater inflate = LayoutInflater.from(holder.itemView.getContext());
        // Inflating with the shimmer layout as parent but attachToRoot false gives the child
        // layout params generated for that parent without adding the child yet. The not-null check
        // below depends on those params existing.
        View itemView = inflate.inflate(com.elvovel.app.nc_nowpick_c.R.layout.item_skeleton_job, holder.getMBinding().shimmerLayout, false);
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        ShimmerLayout shimmerLayout = holder.getMBinding().shimmerLayout;
        // The shimmer container takes the job skeleton's own layout params, so it is sized like
        // the skeleton row.
        shimmerLayout.setLayoutParams(layoutParams);
        // Clearing first means that rebinding a recycled holder replaces the skeleton child
        // instead of stacking a second one.
        shimmerLayout.removeAllViews();
        shimmerLayout.addView(itemView);
        // Duration 1000 and angle 20 are set on every bind, before attachedToWindow starts the
        // animation.
        shimmerLayout.setShimmerAnimationDuration(1000);
        shimmerLayout.setShimmerAngle(20);
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }
}
