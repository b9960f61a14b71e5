/*
 * Binds one creator rank entry into a Cement list row: the rank badge, formatted hot value,
 * circular avatar, name, optional tag and auth description. All of them come from the entity or
 * its user brief. A null entity shows a hot value of zero, leaves the texts null and hides the
 * tag.
 */
package com.elvovel.app.florida.modules.hotRank.itemmodel

import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.databinding.ItemCreatorRankBinding
import com.elvovel.app.florida.modules.hotRank.entity.CreatorRankEntity
import com.elvovel.app.nc_core.utils.NCFeatureUtils

import unnamed.ImageLoader

class CreatorRankItemModel(val data: CreatorRankEntity?) :
    CementModel<CreatorRankItemModel.ViewHolder>() {

    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCreatorRankBinding>(itemView)

    override fun getLayoutRes() = R.layout.item_creator_rank

    override fun getViewHolderCreator() = CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        // The badge number is the adapter position plus 2, so position 0 shows 2 and position 3
        // shows 5, before updateDefaultNumberStyle draws it.
        holder.mBinding.let { mBinding ->
            HotRankBaseItemModel.updateDefaultNumberStyle(
                mBinding.ivNumber,
                holder.bindingAdapterPosition + 2
            )
            mBinding.tvTail.text = NCFeatureUtils.getKNumberToDisplay(data?.hotValue ?: 0)

            ImageLoader.displayImageAsCircle(data?.userBrief?.headImgUrl, mBinding.ivAvatar)
            mBinding.tvName.text = data?.userBrief?.nickname

            // A null entity or a null or empty tag hides the tag view; the other branch sets
            // VISIBLE again because a recycled row may have been hidden.
            if (data?.tag.isNullOrEmpty()) {
                mBinding.tvTag.visibility = View.GONE
            } else {
                mBinding.tvTag.text = data?.tag
                mBinding.tvTag.visibility = View.VISIBLE
            }

            mBinding.tvDesc.text = data?.userBrief?.authDisplayInfo
        }
    }
}
