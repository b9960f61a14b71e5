/*
 * Shows a placeholder row for hot-rank content with a shimmer animation and binds no data. Each
 * holder binds its layout once and sets the shimmer duration to 1000 and the angle to 20. The
 * animation runs only while the row is attached: attachedToWindow starts it and detachedFromWindow
 * stops it.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementViewHolder;
import com.immomo.framework.cement.CementModel;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.databinding.ItemSkeletonHotRankContentBinding;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HotRankContentSkeletonItemModel extends CementModel<HotRankContentSkeletonItemModel.ViewHolder> {

    private static final HotRankContentSkeletonItemModel.ViewHolder createViewHolder(HotRankContentSkeletonItemModel model, View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return model.new ViewHolder(view);
    }

    @Override
    @NotNull
    public CementAdapter.IViewHolderCreator<HotRankContentSkeletonItemModel.ViewHolder> getViewHolderCreator() {
        return view -> createViewHolder(this, view);
    }

    @Override
    public void attachedToWindow(@NotNull HotRankContentSkeletonItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.attachedToWindow(holder);
        // Pairs with the stop on detach, so a recycled holder restarts its shimmer every time it
        // comes back on screen.
        holder.getMBinding().slShimmerRoot.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NotNull HotRankContentSkeletonItemModel.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.detachedFromWindow(holder);
        // Without this stop, a row that has left the window would keep running its animation.
        holder.getMBinding().slShimmerRoot.stopShimmerAnimation();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_hot_rank_content;
    }

    public final class ViewHolder extends CementViewHolder {

        @NotNull
        private final ItemSkeletonHotRankContentBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The binding is created once per holder and reused, so the shimmer settings below
            // stay for the holder's whole lifetime.
            ItemSkeletonHotRankContentBinding binding = ItemSkeletonHotRankContentBinding.bind(itemView);
            Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
            this.mBinding = binding;
            this.mBinding.slShimmerRoot.setShimmerAnimationDuration(1000);
            this.mBinding.slShimmerRoot.setShimmerAngle(20);
        }

        @NotNull
        public final ItemSkeletonHotRankContentBinding getMBinding() {
            return this.mBinding;
        }
    }

}
