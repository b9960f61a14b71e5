/*
 * Specializes BasePaperPracticeItemModel for practice papers. It supplies one status tag built
 * from the paper's done status. When the row is opened, it dispatches to the question terminal
 * with the paper id, test id and terminal type. Both overrides read the inherited practice entity.
 */
package com.elvovel.app.ncquestionbank.common.adapter.itemmodel

import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.common.entity.QuestionTerminalLauncherInfo
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import unnamed.PaperMakeHelper

class PracticePaperItemModel(
    entity: PracticeInfoEntity?,
    source: String?,
    callback: ((PracticeInfoEntity?, Boolean) -> Unit)? = null,
) : BasePaperPracticeItemModel(
    entity, source, callback
) {
    override fun getTags(holder: BasePaperPracticeItemModel.ViewHolder): List<NCTagView>? {
        val tags = mutableListOf<NCTagView>()
        // If practice, paperExtra or doneStatus is null, the status falls back to ALL.
        val paperStatus = practice?.paperExtra?.doneStatus ?: PracticeHistoryConstants.PracticeStatus.ALL.status
        tags.add(
            NCTagView(holder.itemView.context).apply {
                setData(PracticeHistoryUtil.INSTANCE.getPracticeStatusTagConfig(paperStatus))
            }
        )
        // The returned list always holds exactly one tag.
        return tags
    }

    override fun gotoTerminal(source: String?, holder: BasePaperPracticeItemModel.ViewHolder) {
        val testId = practice?.paperExtra?.testId
        // Any null along the chain gives a null paperId. The nullable testId and terminalType are
        // passed on unchanged.
        val paperId = practice?.paperInfo?.id?.toString()
        val terminalType = practice?.paperExtra?.terminalType
        PaperMakeHelper.dispatchQuestionTerminal(
            holder.itemView.context,
            QuestionTerminalLauncherInfo(paperId, testId = testId, terminalType = terminalType),
            source
        )
    }
}
