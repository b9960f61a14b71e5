/*
 * Shows a static placeholder row from the item_skeleton_job layout. bindData is not overridden and
 * no animation is started, so the row shows exactly what the layout holds.
 */
package com.elvovel.app.florida.modules.company.question.itemmodel

import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemSkeletonJobBinding

class JobsSkeletonItemModel : CementModel<JobsSkeletonItemModel.ViewHolder>() {
    override fun getLayoutRes(): Int = R.layout.item_skeleton_job


    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {

        /**
         * The binding is made once per holder, when the holder is created.
         */
        val mBinding: ItemSkeletonJobBinding = ItemSkeletonJobBinding.bind(itemView)
    }
}
