/*
 * Renders one special-practice history entry as a list row. The row shows the paper title and
 * formatted question count, a status tag, and a click handler that dispatches to the question
 * terminal. The Cement adapter creates the ViewHolder through the creator and then calls bindData,
 * which reads the mutable practice field. Because practice can be reassigned, each later bind and
 * each click uses whatever entity is current at that time.
 */
package com.elvovel.app.ncquestionbank.practiceHistory.itemmodel

import android.view.View
import com.immomo.framework.cement.CementAdapter
import com.immomo.framework.cement.CementModel
import com.immomo.framework.cement.binding.CementBindingViewHolder
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nc_core.utils.NCFeatureUtils
import com.elvovel.app.ncquestionbank.R
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.common.entity.QuestionTerminalLauncherInfo
import com.elvovel.app.ncquestionbank.databinding.ItemPracticeSpecialHistoryBinding
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import unnamed.PaperMakeHelper

class SpecialPracticeItemModel(var practice: PracticeInfoEntity?) :
    CementModel<SpecialPracticeItemModel.ViewHolder>() {

    override fun getLayoutRes(): Int = R.layout.item_practice_special_history

    override fun getViewHolderCreator(): CementAdapter.IViewHolderCreator<ViewHolder> = CementAdapter.IViewHolderCreator { ViewHolder(it) }

    override fun bindData(holder: ViewHolder) {
        holder.mBinding.apply {
            // The title and question count are written only when paperInfo is present.
            practice?.paperInfo?.let {
                tvTitle.text = StringUtil.check(it.paperName)
                tvQuestionNum.text = ValuesUtils.getFormatString(
                    R.string.company_original_paper_num_format,
                    NCFeatureUtils.getKNumberToDisplay(it.questionCount)
                )
            }

            // A missing entity, paperExtra or doneStatus falls back to the COMPLETED status, so
            // the tag always gets a value.
            val status = practice?.paperExtra?.doneStatus
                ?: PracticeHistoryConstants.PracticeStatus.COMPLETED.status
            tagStatus.setData(PracticeHistoryUtil.INSTANCE.getPracticeStatusTagConfig(status))

            // The listener reads practice when the row is clicked, not when it is bound. The paper
            // id comes from paperInfo.id turned into a string, which stays null when id is null.
            root.setOnClickListener {
                //进入答题终端
                PaperMakeHelper.dispatchQuestionTerminal(
                    holder.itemView.context,
                    QuestionTerminalLauncherInfo(
                        paperId = practice?.paperInfo?.id?.toString(),
                        testId = practice?.paperExtra?.testId,
                        terminalType = practice?.paperExtra?.terminalType
                    )
                )
            }
        }
    }

    /**
     * The view binding type is tied to item_practice_special_history, the layout returned by
     * getLayoutRes.
     */
    inner class ViewHolder(itemView: View) :
        CementBindingViewHolder<ItemPracticeSpecialHistoryBinding>(itemView)
}
