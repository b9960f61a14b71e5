/*
 * Binds one HomeCompanyCivilItem into a Cement list row, filling the title, an optional tag strip
 * and the display time, and wiring the row click. The adapter builds ViewHolder through the
 * creator and then calls bindData.
 */
package com.elvovel.app.company.home_company.subpage.civil.itemModel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.company.R
import com.elvovel.app.company.databinding.ItemHomeCompanyCivilBinding
import com.elvovel.app.company.home_company.subpage.civil.entity.HomeCompanyCivilItem
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import unnamed.SchemeRouter
import unnamed.ViewUtils

class CivilItemModel(
    val data: HomeCompanyCivilItem,
    private val clickAction: (() -> Unit)? = null,
) : CementModel<CivilItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int {
        return R.layout.item_home_company_civil
    }

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator {
            ViewHolder(it)
        }
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        val context = holder.itemView.context
        holder.mBinding.titleText.text = data.title
        // The tag strip is shown only for a non-null, non-empty list and is set gone otherwise.
        if (data.basicInfoResourceLocation?.isNotEmpty() == true) {
            ViewUtils.visible(holder.mBinding.flTagList)
            holder.mBinding.flTagList.setData(
                NCNetTagFlexView.NCNetTagFlexViewConfig(
                    data.basicInfoResourceLocation?.flatMap {
                        mutableListOf<BaseNetTag>().apply {
                            it.getTag()?.let {
                                this.add(it)
                            }
                        }
                    },
                    DensityUtils.dp2px(24f, context),
                )
            )
        } else {
            ViewUtils.gone(holder.mBinding.flTagList)
        }
        holder.mBinding.timeText.text = data.showTime
        // The optional callback runs before the router string is opened, and a null router is
        // still passed to SchemeRouter.open.
        holder.mBinding.root.setOnClickListener {
            clickAction?.invoke()
            SchemeRouter.open(data.router, context)
        }
    }

    class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemHomeCompanyCivilBinding>(itemView)
}
