/*
 * Placeholder feed row that shows the PGC company content skeleton inside the shared base skeleton
 * layout. Each bind replaces the shimmer container's children with this skeleton and sets duration
 * 1000 and angle 20. Attach starts the animation and detach stops it. Unlike
 * ContentSkeletonItemModel, it sets no data in a constructor and overrides no default config.
 */
package com.elvovel.app.nc_feed.card.itemmodel.skeleton;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.nc_core.entity.feed.common.Skeleton;
import com.elvovel.app.nc_feed.R;
import com.elvovel.app.nc_feed.databinding.LayoutBaseSkeletonBinding;
import com.elvovel.app.nowcoderuilibrary.widgets.ShimmerLayout;

import unnamed.FeedItemWrapper;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;

public final class PGCCompanyContentSkeletonItemModel extends FeedItemWrapper<Skeleton, PGCCompanyContentSkeletonItemModel.ViewHolder> {
    /**
     * ViewHolder is an inner class, so the model instance is needed to construct it. The creator
     * below uses this helper.
     */
    private static final ViewHolder createViewHolder(PGCCompanyContentSkeletonItemModel model, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.layout_base_skeleton;
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return new CementAdapter.IViewHolderCreator<ViewHolder>() {
            @Override
            public final PGCCompanyContentSkeletonItemModel.ViewHolder create(View view) {
                return PGCCompanyContentSkeletonItemModel.createViewHolder(PGCCompanyContentSkeletonItemModel.this, view);
            }
        };
    }

    @Override
    public void goToTerminalImpl(@NotNull ViewHolder holder, @Nullable Bundle extras) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // Started on attach and stopped in detachedFromWindow, so rows scrolled off screen do not
        // animate.
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ShimmerLayout shimmerLayout = holder.getMBinding().shimmerLayout;
        // This inflates the company-specific skeleton from the core module's resources. Because
        // attachToRoot is false, the view is added only after the container is cleared.
        View view = LayoutInflater.from(shimmerLayout.getContext()).inflate(com.elvovel.app.nc_core.R.layout.item_pgc_company_content_skeleton, shimmerLayout, false);
        // Clearing before adding means a reused holder shows exactly one skeleton.
        shimmerLayout.removeAllViews();
        shimmerLayout.addView(view);
        shimmerLayout.setShimmerAnimationDuration(1000);
        shimmerLayout.setShimmerAngle(20);
    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }

    /**
     * Holds the base skeleton binding, created once from the item view. The bind and attach
     * callbacks reach the shimmer layout through it.
     */
    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final LayoutBaseSkeletonBinding binding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            LayoutBaseSkeletonBinding binding = LayoutBaseSkeletonBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.binding = binding;
        }

        @NotNull
        public final LayoutBaseSkeletonBinding getMBinding() {
            return this.binding;
        }
    }
}
