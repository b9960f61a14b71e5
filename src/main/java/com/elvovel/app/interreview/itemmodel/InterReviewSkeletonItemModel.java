/*
 * Placeholder list item that shows a shimmering skeleton row while real content is not there. The
 * holder binds the layout once and fixes the shimmer duration and angle. The animation starts when
 * the holder attaches to the window and stops when it detaches, so the two lifecycle calls must
 * stay paired.
 */
package com.elvovel.app.interreview.itemmodel;

import com.elvovel.app.interreview.R;
import com.elvovel.app.interreview.databinding.ItemSkeletonInterreviewBinding;

import org.jetbrains.annotations.NotNull;

public final class InterReviewSkeletonItemModel extends com.immomo.framework.cement.CementModel<com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel.ViewHolder> {
    
    public InterReviewSkeletonItemModel() {
        super();
    }
    
    @Override
    public int getLayoutRes() {
        return R.layout.item_skeleton_interreview;
    }
    
    @NotNull
    @Override
    public com.immomo.framework.cement.CementAdapter.IViewHolderCreator<com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel.ViewHolder> getViewHolderCreator() {
        return view -> new ViewHolder(view);
    }
    
    @Override
    public void attachedToWindow(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel.ViewHolder holder) {
        super.attachedToWindow(holder);
        // Started on attach rather than on bind, so only rows that are on screen animate. Each
        // start is matched by the stop in detachedFromWindow.
        holder.getMBinding().shimmerLayout.startShimmerAnimation();
    }
    
    @Override
    public void detachedFromWindow(@NotNull
    com.elvovel.app.interreview.itemmodel.InterReviewSkeletonItemModel.ViewHolder holder) {
        super.detachedFromWindow(holder);
        holder.getMBinding().shimmerLayout.stopShimmerAnimation();
    }
    
    public final class ViewHolder extends com.immomo.framework.cement.CementViewHolder {
        @NotNull
        private final com.elvovel.app.interreview.databinding.ItemSkeletonInterreviewBinding mBinding;
        
        public ViewHolder(@NotNull
        android.view.View itemView) {
            super(itemView);
            ItemSkeletonInterreviewBinding binding = ItemSkeletonInterreviewBinding.bind(itemView);
            mBinding = binding;
            // Set once per holder because these settings do not depend on any data, so recycled
            // holders keep them.
            mBinding.shimmerLayout.setShimmerAnimationDuration(1000);
            mBinding.shimmerLayout.setShimmerAngle(20);
        }
        
        @NotNull
        public final com.elvovel.app.interreview.databinding.ItemSkeletonInterreviewBinding getMBinding() {
            return mBinding;
        }
    }
}
