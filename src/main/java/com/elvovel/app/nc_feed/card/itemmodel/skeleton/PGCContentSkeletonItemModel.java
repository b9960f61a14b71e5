/*
 * Placeholder feed row that shows the PGC content skeleton inside the shared base skeleton layout.
 * Unlike the other skeleton rows, it starts the shimmer inside bindData and does not override
 * attach or detach, so the animation starts at each bind. It sets no data itself.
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

public final class PGCContentSkeletonItemModel extends FeedItemWrapper<Skeleton, PGCContentSkeletonItemModel.ViewHolder> {
    /**
     * ViewHolder is an inner class, so construction goes through the model instance. The creator
     * below calls this helper.
     */
    private static final ViewHolder createViewHolder(PGCContentSkeletonItemModel model, View view) {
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
            public final PGCContentSkeletonItemModel.ViewHolder create(View view) {
                return PGCContentSkeletonItemModel.createViewHolder(PGCContentSkeletonItemModel.this, view);
            }
        };
    }

    @Override
    public void goToTerminalImpl(@NotNull ViewHolder holder, @Nullable Bundle extras) {
        Intrinsics.checkNotNullParameter(holder, "holder");
    }

    @Override
    public void bindData(@NotNull ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.bindData(holder);
        ShimmerLayout shimmerLayout = holder.getMBinding().shimmerLayout;
        View view = LayoutInflater.from(shimmerLayout.getContext()).inflate(com.elvovel.app.nc_core.R.layout.item_pgc_content_skeleton, shimmerLayout, false);
        // Clearing before adding keeps exactly one skeleton in a reused holder.
        shimmerLayout.removeAllViews();
        shimmerLayout.addView(view);
        shimmerLayout.setShimmerAnimationDuration(1000);
        shimmerLayout.setShimmerAngle(20);
        // The shimmer starts here at bind time, not on attach.
        shimmerLayout.startShimmerAnimation();
    }

    /**
     * Binds the base skeleton layout once per view, so bindData reaches shimmerLayout through
     * getMBinding.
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
