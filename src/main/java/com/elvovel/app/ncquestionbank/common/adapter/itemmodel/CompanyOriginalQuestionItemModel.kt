/*
 * Renders a nullable Paper as an item_common_paper row. The row shows a rounded cover image, the
 * paper name, a badge tied to vCompany, the question count and personTotal in format strings, and
 * the job names. When question is null, bindData returns before touching any view.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementViewHolder
import com.immomo.framework.cement.CementModel
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.entity.feed.v1.Paper
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.databinding.ItemCommonPaperBinding
import unnamed.ImageLoader2

class CompanyOriginalQuestionItemModel(var question: Paper?): CementModel<CompanyOriginalQuestionItemModel.ViewHolder>() {

    /**
     * The layout is bound once per holder, and mBinding exposes that binding for bindData.
     */
    inner class ViewHolder(itemView: View): CementViewHolder(itemView) {

        private val binding = ItemCommonPaperBinding.bind(itemView)

        val mBinding get() = binding
    }

    override fun getLayoutRes(): Int = R.layout.item_common_paper

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> {
        return CementAdapter.IViewHolderCreator { ViewHolder(it) }
    }

    override fun bindData(holder: ViewHolder) {

        // The question!! reads below rely on this early return.
        question ?: return

        with(holder.mBinding) {
            // The corner radius is 6dp converted to pixels with the avatar's context.
            ImageLoader2.displayImageAsRound(
                StringUtil.check(question!!.imgUrl),
                ivAvatar, radius = DensityUtils.dp2px(6f, this.ivAvatar.context)
            )
            tvTitle.text = StringUtil.check(question!!.paperName)
            // Both states are set explicitly, so a recycled row never keeps a badge from an
            // earlier paper.
            ivCompanyGranted.visibility = if (question!!.vCompany) View.VISIBLE else View.GONE

            // Both counts go through getKNumberToDisplay before they are placed into their format
            // strings.
            tvNumber.text = ValuesUtils.getFormatString(R.string.company_original_paper_num_format, NCFeatureUtils.getKNumberToDisplay(question!!.questionCount))
            tvHot.text = ValuesUtils.getFormatString(R.string.company_original_paper_hot_format, NCFeatureUtils.getKNumberToDisplay(question!!.personTotal))

            tvJobMatch.text = StringUtil.check(question?.jobNameStr)
        }
    }

}
