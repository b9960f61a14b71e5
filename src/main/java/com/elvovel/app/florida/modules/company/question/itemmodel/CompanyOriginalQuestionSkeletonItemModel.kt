/*
 * Shows a shimmering placeholder row from the item_skeleton_company_original_question layout while
 * real content is not yet there. The holder sets the shimmer duration to 1000 and the angle to 20
 * once, when it is built. The animation then runs only while the row is attached to the window.
 */
package com.elvovel.app.florida.modules.company.question.itemmodel

import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemSkeletonCompanyOriginalQuestionBinding

class CompanyOriginalQuestionSkeletonItemModel
    : CementModel<CompanyOriginalQuestionSkeletonItemModel.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.item_skeleton_company_original_question

    override fun attachedToWindow(holder: ViewHolder) {
        super.attachedToWindow(holder)
        // Starts only on attach, so rows that scroll off screen do not keep animating.
        holder.mBinding.slShimmerRoot.startShimmerAnimation()
    }

    override fun detachedFromWindow(holder: ViewHolder) {
        super.detachedFromWindow(holder)
        // Stopping here pairs with the start in attachedToWindow, so a recycled holder is never
        // left running.
        holder.mBinding.slShimmerRoot.stopShimmerAnimation()
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }


    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {

        val mBinding: ItemSkeletonCompanyOriginalQuestionBinding = ItemSkeletonCompanyOriginalQuestionBinding.bind(itemView)

        init {
            // Set in init, so these values are in place before attachedToWindow first starts the
            // animation.
            mBinding.slShimmerRoot.setShimmerAnimationDuration(1000)
            mBinding.slShimmerRoot.setShimmerAngle(20)
        }
    }

}
