/*
 * A Cement list model for a company skeleton row, with a shimmer effect and no bound data. The
 * holder binds item_skeleton_company and sets the shimmer duration and angle at creation.
 * attachedToWindow starts the shimmer and detachedFromWindow stops it, so the animation runs only
 * while the row is on screen. Apart from its layout and binding class, it works the same as
 * CivilSkeletonItemModel.
 */
package com.elvovel.app.company.home_company.subpage.common.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.ItemSkeletonCompanyBinding;

import org.jetbrains.annotations.NotNull;

public final class CompanySkeletonItemModel  extends CementModel<CompanySkeletonItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {
        @NotNull
        private final ItemSkeletonCompanyBinding mBinding;

        public ViewHolder(@NotNull View itemView) {
            super(itemView);
            mBinding = ItemSkeletonCompanyBinding.bind(itemView);
            // Configured here once, because the holder is reused; the attach and detach callbacks
            // only start and stop the animation.
            mBinding.shimmerLayout.setShimmerAnimationDuration(  1000);
            mBinding.shimmerLayout.setShimmerAngle(20);
        }

        @NotNull
        public final ItemSkeletonCompanyBinding getMBinding() {
            return mBinding;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_company;
    }

    @NotNull
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return CompanySkeletonItemModel.ViewHolder::new;
    }

    @Override
    public void attachedToWindow(@NotNull ViewHolder holder) {
        super.attachedToWindow(holder);
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NotNull ViewHolder holder) {
        super.detachedFromWindow(holder);
        // The animation is stopped after the base detach handling, which matches the order used on
        // attach.
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }
}
