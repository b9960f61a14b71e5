/*
 * A Cement list model that shows a fixed skeleton layout with a shimmer effect and binds no data.
 * The view holder binds the layout and sets up the shimmer once, when it is created. The model
 * then starts the animation when the row is attached to the window and stops it when the row is
 * detached, so rows that leave the screen don't keep animating.
 */
package com.elvovel.app.company.home_company.subpage.civil.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.ItemSkeletonCivilBinding;

import org.jetbrains.annotations.NotNull;

public final class CivilSkeletonItemModel extends CementModel<CivilSkeletonItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemSkeletonCivilBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            mBinding = ItemSkeletonCivilBinding.bind(itemView);
            // Duration and angle are set once per holder rather than on every attach, because the
            // same holder is reused across many attachments.
            mBinding.shimmerLayout.setShimmerAnimationDuration(  1000);
            mBinding.shimmerLayout.setShimmerAngle(20);
        }

        @NotNull
        public final ItemSkeletonCivilBinding getMBinding() {
            return mBinding;
        }
    }
    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_civil;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        // The adapter calls this constructor reference with the inflated item_skeleton_civil view.
        return CivilSkeletonItemModel.ViewHolder::new;
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        super.attachedToWindow(holder);
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        super.detachedFromWindow(holder);
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }
}
