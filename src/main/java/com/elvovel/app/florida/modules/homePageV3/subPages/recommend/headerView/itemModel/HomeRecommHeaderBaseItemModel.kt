/*
 * Base for home recommend header cell models: binding sizes each item view by the adapter's item
 * count and wraps its height. Subclasses keep this only if they call super.bindData.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.recommend.headerView.itemModel

import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils

abstract class HomeRecommHeaderBaseItemModel<VH : CementBindingViewHolder<*>> : CementModel<VH>() {
    override fun bindData(holder: VH) {
        super.bindData(holder)
        // Fixed width when several headers share the row, full width when alone
        holder.itemView.updateLayoutParams<ViewGroup.LayoutParams> {
            // A missing adapter counts as one item, giving full width; with 2 or more items the
            // width is 300dp converted to pixels.
            width = if ((holder.bindingAdapter?.itemCount ?: 1) > 1) DensityUtils.dp2px(300F, holder.itemView.context) else ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }
}
