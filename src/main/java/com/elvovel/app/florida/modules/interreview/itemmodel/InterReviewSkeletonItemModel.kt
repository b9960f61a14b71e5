/*
 * Shows a shimmering placeholder row while the interview-review list is loading. Each ViewHolder
 * binds the skeleton layout and configures the shimmer once when it is created. The model starts
 * the animation when the row is attached to the window and stops it on detach, so the shimmer runs
 * only while the row is attached.
 */
package com.elvovel.app.florida.modules.interreview.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemSkeletonInterreviewBinding

/**
 * 复盘列表加载中的骨架屏
 */
class InterReviewSkeletonItemModel: CementModel<InterReviewSkeletonItemModel.ViewHolder>() {

    inner class ViewHolder(
        itemView: View
    ) : CementViewHolder(itemView) {
        val mBinding = ItemSkeletonInterreviewBinding.bind(itemView)
        /**
         * Duration and angle are set once per holder, before any attach can start the animation.
         */
        init {
            mBinding.slShimmerRoot.setShimmerAnimationDuration(1000)
            mBinding.slShimmerRoot.setShimmerAngle(20)
        }
    }

    override fun attachedToWindow(holder: ViewHolder) {
        super.attachedToWindow(holder)
        holder.mBinding.slShimmerRoot.startShimmerAnimation()
    }


    override fun detachedFromWindow(holder: ViewHolder) {
        super.detachedFromWindow(holder)
        holder.mBinding.slShimmerRoot.stopShimmerAnimation()
    }

    override fun getLayoutRes() = R.layout.item_skeleton_interreview

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator<ViewHolder> { view -> ViewHolder(view) }
    }
}
