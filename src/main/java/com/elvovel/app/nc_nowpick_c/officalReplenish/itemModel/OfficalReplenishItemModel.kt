/*
 * Binds one replenish entity into a list row. The title goes through StringUtil.check, the content
 * view appears only when there is text, and the image loads with rounded corners. The ViewHolder
 * exposes the generated binding as mBinding, which bindData fills. info may be null, and every
 * read of it is null-safe.
 */
package com.elvovel.app.nc_nowpick_c.officalReplenish.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.nc_nowpick_c.R
import com.elvovel.app.nc_nowpick_c.databinding.ItemOfficalJobReplenishBinding
import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import unnamed.ImageLoader2

class OfficalReplenishItemModel(
    val info: OfficalReplenishEntity?
) : CementModel<OfficalReplenishItemModel.ViewHolder>() {


    override fun getLayoutRes(): Int = R.layout.item_offical_job_replenish

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        ViewHolder(it)
    }

    override fun bindData(holder: ViewHolder) {
        holder.mBinding.apply {
            tvTitle.text = StringUtil.check(info?.title)

            // 内容为空时隐藏
            if (info?.content.isNullOrEmpty()) {
                tvContent.visibility = View.GONE
            } else {
                // Visibility is set back to VISIBLE explicitly because a recycled holder may still
                // be GONE from an earlier row with empty content.
                tvContent.text = info?.content
                tvContent.visibility = View.VISIBLE
            }

            // The 6dp radius is converted to pixels with the row's context, so the corner scales
            // with screen density.
            ImageLoader2.displayImageAsRound(info?.image, ivAvatar, radius = DensityUtils.dp2px(root.context, 6f))
        }
    }

    inner class ViewHolder(itemView: View) : CementBindingViewHolder<ItemOfficalJobReplenishBinding>(itemView)

}
