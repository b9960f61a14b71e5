/*
 * A paper-practice list item that tags completed practices and, when opened, rebuilds the paper
 * from its existing id together with this item's paperType.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel

import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import unnamed.PaperMakeHelper

class PaperTypeItemModel(
    entity: PracticeInfoEntity?,
    val paperType: String?,
    sourceTag: String?,
    callback: ((PracticeInfoEntity, Boolean) -> Unit)? = null
) : BasePaperPracticeItemModel(entity, sourceTag, callback) {

    override fun getTags(holder: ViewHolder): List<NCTagView>? {
        // A null practice, paperExtra or doneStatus never equals the completed status, so no tag
        // is added.
        val status = practice?.paperExtra?.doneStatus
        val data = arrayListOf<NCTagView>()
        if (status == PracticeHistoryConstants.PracticeStatus.COMPLETED.status) {
            val tag = NCTagView(holder.itemView.context)
            tag.setData(PracticeHistoryUtil.INSTANCE.getPracticeStatusTagConfig(status))
            data.add(tag)
        }

        // Returns an empty list, not null, when the practice isn't completed, so at most one tag
        // is shown.
        return data
    }

    override fun gotoTerminal(paperId: String?, holder: ViewHolder) {
        // Null and empty ids both stop here with an error toast, so the helper never gets a blank
        // id.
        if (paperId.isNullOrEmpty()) {
            Toaster.showToast("获取试卷信息失败")
        } else {
            PaperMakeHelper.makePaperByExistPaper(
                holder.itemView.context, paperId,
                paperType
            )
        }
    }

}
