/*
 * Binds one TilingQuestionItemVO to an item_cival_banks_list row in a Cement adapter. The row gets
 * the title, the bottom pieces joined into one line, and a tag strip that shows only when tags
 * exist. Tapping the row hands the same data object back through clickCallback, so the caller
 * decides what a tap does.
 */
package com.elvovel.app.ncquestionbank.civil.itemView

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.civil.entity.TilingQuestionItemVO
import com.elvovel.app.ncquestionbank.databinding.ItemCivalBanksListBinding
import com.elvovel.app.tag.NCNetTagFlexView
import com.elvovel.app.tag.entity.BaseNetTag
import unnamed.gone
import unnamed.visible

class CivilBankItemModel(
    val data: TilingQuestionItemVO,
    val clickCallback: (TilingQuestionItemVO) -> Unit,
) : CementModel<CivilBankItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_cival_banks_list

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator {
        return@IViewHolderCreator ViewHolder(it)
    }

    override fun bindData(holder: ViewHolder) {
        super.bindData(holder)
        holder.mBinding.tvTitle.text = data.name.orEmpty()
        // The pieces are joined with "丨", so ["a", "b"] shows "a丨b"; a null list shows an empty
        // string.
        holder.mBinding.tvCount.text = data.bottomList?.joinToString("丨").orEmpty()
        // A null list and an empty list both hide the strip. The else branch must reset visibility
        // because a recycled view may still show tags from an earlier row.
        if (!data.commonTags.isNullOrEmpty()) {
            holder.mBinding.flexTag.setData(
                NCNetTagFlexView.NCNetTagFlexViewConfig(
                    data.commonTags?.map {
                        // Each wrapper becomes a list of zero or one tag, and flatMap merges these
                        // lists, so wrappers whose getTag() returns null drop out. For example,
                        // three wrappers where one yields null give two tags.
                        mutableListOf<BaseNetTag>().apply {
                            it.getTag()?.let {
                                add(it)
                            }
                        }
                    }?.flatMap { it.toList() } ?: emptyList(), DensityUtils.dp2px(16f, holder.itemView.context),
                    DensityUtils.dp2px(4f, holder.itemView.context),
                    textSize = 10
                )
            )
            holder.mBinding.flexTag.visible()
        } else {
            holder.mBinding.flexTag.gone()
        }
        // The listener is set again on every bind, so a recycled view reports the item it now
        // shows.
        holder.mBinding.root.setOnClickListener {
            clickCallback(data)
        }
    }
    class ViewHolder(itemView: View) : CementBindingViewHolder<ItemCivalBanksListBinding>(itemView)
}
