/*
 * Binds one Circle to a row of a circle picker list built on Cement. The adapter builds a
 * ViewHolder through getViewHolderCreator, then bindData writes the avatar, title, action label
 * and description into the holder's view binding.
 */
package com.elvovel.app.florida.modules.feed.feedcircle.itemmodel

import android.view.View

import com.bumptech.glide.Glide
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.databinding.ItemPublishCircleSelectorBinding
import com.elvovel.app.florida.models.beans.feed.Circle

import unnamed.ImageLoader2

/**
 * 帖子发送页 ---> 圈子选择列表
 * */
class PublishCircleNormalItemView(var circle: Circle?) : CementModel<PublishCircleNormalItemView.ViewHolder>() {

    inner class ViewHolder(itemView: View) :
            CementViewHolder(itemView) {
        /**
         * Made once per holder, so each rebind reuses it.
         */
        val mBinding = ItemPublishCircleSelectorBinding.bind(itemView)
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> =
            CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        holder.mBinding.apply {
            // A null circle changes no view.
            circle?.apply {
                // ivAvatar
                if (id == -1) {
                    Glide.with(ivAvatar).clear(ivAvatar)
                    holder.mBinding.ivAvatar.setBackgroundResource(R.drawable.bg_publish_circle_ban)
                } else {
                    ImageLoader2.displayImageAsCircle(logo, ivAvatar)
                    // Resource 0 removes a ban background left over from an id -1 row.
                    holder.mBinding.ivAvatar.setBackgroundResource(0)
                }
                // tvTitle
                tvTitle.text = StringUtil.check(name)
                btnAction.text = if (isMember) "选择" else "加入并选择"
                // tvContent
                tvContent.visibility = if (StringUtil.isEmpty(description)) View.GONE else View.VISIBLE.also {
                    tvContent.text = description
                }
            }
        }
    }



    override fun getLayoutRes(): Int  = R.layout.item_publish_circle_selector


}
