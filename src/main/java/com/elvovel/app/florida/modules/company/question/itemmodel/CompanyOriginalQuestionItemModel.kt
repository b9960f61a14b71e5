/*
 * Shows one CompanyOriginalPaperEntity as a list row built from the item_common_paper layout: a
 * rounded image, a title, a company badge, question and person counts, and job names. The
 * ViewHolder binds the layout once, and bindData writes the entity's fields into that binding each
 * time the row is shown. When the entity is null, nothing is written.
 */
package com.elvovel.app.florida.modules.company.question.itemmodel

import android.view.View

import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.CementViewHolder
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.databinding.ItemCommonPaperBinding
import com.elvovel.app.florida.modules.company.question.entity.CompanyOriginalPaperEntity
import com.elvovel.app.nc_core.utils.NCFeatureUtils

import unnamed.ImageLoader

class CompanyOriginalQuestionItemModel(var question: CompanyOriginalPaperEntity?) : CementModel<CompanyOriginalQuestionItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_common_paper

    override fun bindData(holder: ViewHolder) {
        // A null entity returns before any view is touched, so a recycled holder keeps whatever a
        // previous model wrote into it.
        if(question == null) return
        holder.also {
            question?.let { item ->
                it.mBinding.ivAvatar.let { iv ->
                    iv.context.let { context ->
                        ImageLoader.displayImageAsRound(StringUtil.check(item.imgUrl), iv, radius = DensityUtils.dp2px(6f, context))
                    }
                }
                it.mBinding.tvTitle.text = StringUtil.check(item.paperName)
                // GONE rather than INVISIBLE, so a missing badge takes up no space in the row.
                it.mBinding.ivCompanyGranted.visibility = if(item.vCompany) View.VISIBLE else View.GONE
                // Both counts pass through NCFeatureUtils.getKNumberToDisplay before they are put
                // into their format strings.
                it.mBinding.tvNumber.text = ValuesUtils.getFormatString(R.string.company_original_paper_num_format,
                    NCFeatureUtils.getKNumberToDisplay(item.questionCount))
                val hotStr = ValuesUtils.getFormatString(R.string.company_original_paper_hot_format, NCFeatureUtils.getKNumberToDisplay(item.personTotal))
                it.mBinding.tvHot.text = hotStr
                it.mBinding.tvJobMatch.text = StringUtil.check(question?.jobNameStr)

            }
        }
    }



    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator<ViewHolder> { ViewHolder(it) }

    inner class ViewHolder(itemView: View) : CementViewHolder(itemView) {

        /**
         * Bound once, when the holder is created, then reused by every later bindData on this
         * holder.
         */
        val mBinding: ItemCommonPaperBinding = ItemCommonPaperBinding.bind(itemView)
    }
}
