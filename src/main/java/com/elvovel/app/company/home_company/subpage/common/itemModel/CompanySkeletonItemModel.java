package com.elvovel.app.company.home_company.subpage.common.itemModel;

import android.view.View;

import com.immomo.framework.cement.CementAdapter;
import com.immomo.framework.cement.CementModel;
import com.immomo.framework.cement.CementViewHolder;
import com.elvovel.app.company.R;
import com.elvovel.app.company.databinding.ItemSkeletonCompanyBinding;

import unnamed.NonNull2;

/**
 * Placeholder row for the company list. It matches the civil skeleton except for its layout and
 * binding.
 */
public final class CompanySkeletonItemModel  extends CementModel<CompanySkeletonItemModel.ViewHolder> {

    public final class ViewHolder extends CementViewHolder {
        @NonNull2
        private final ItemSkeletonCompanyBinding mBinding;

        public ViewHolder(@NonNull2 View itemView) {
            super(itemView);
            mBinding = ItemSkeletonCompanyBinding.bind(itemView);
            // The shimmer uses a 1000 ms sweep at a 20 degree angle, set once when the holder is
            // built.
            mBinding.shimmerLayout.setShimmerAnimationDuration(  1000);
            mBinding.shimmerLayout.setShimmerAngle(20);
        }

        @NonNull2
        public final ItemSkeletonCompanyBinding getMBinding() {
            return mBinding;
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_company;
    }

    @NonNull2
    @Override
    public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
        return CompanySkeletonItemModel.ViewHolder::new;
    }

    @Override
    public void attachedToWindow(@NonNull2 ViewHolder holder) {
        super.attachedToWindow(holder);
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }

    @Override
    public void detachedFromWindow(@NonNull2 ViewHolder holder) {
        super.detachedFromWindow(holder);
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }
}
