/*
 * Adapts a practice entry for a generated test paper. It adds a completion tag when the paper's
 * done status equals the completed status. When tapped, it opens the practice terminal with the
 * paper's stored test id. If no positive id is stored, it first requests one from the
 * question-list API for the given id, then launches with the returned id or shows a failure toast.
 */
package unnamed

import androidx.lifecycle.findViewTreeLifecycleOwner
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.ncquestionbank.common.adapter.itemmodel.BasePaperPracticeItemModel
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryConstants
import com.elvovel.app.ncquestionbank.practiceHistory.PracticeHistoryUtil
import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.NCTagView
import com.elvovel.app.router.app.service.APPQuestionBankService

class GenerateTestPaperItemModel(
    entity: PracticeInfoEntity?,
    s: String?,
    dk: ((PracticeInfoEntity, Boolean) -> Unit)? = null
) : BasePaperPracticeItemModel(entity, s, dk) {

    /**
     * Returns an empty list rather than null when the paper is not completed, so the result holds
     * at most one tag.
     */
    override fun getTags(holder: BasePaperPracticeItemModel.ViewHolder): List<NCTagView>? {
        val paperExtra = practice?.paperExtra
        val doneStatus = paperExtra?.doneStatus
        val result = mutableListOf<NCTagView>()
        if (doneStatus == PracticeHistoryConstants.PracticeStatus.COMPLETED.status) {
            val tvTag = NCTagView(holder.itemView.context)
            tvTag.setData(PracticeHistoryUtil.INSTANCE.getPracticeStatusTagConfig(doneStatus!!))
            result.add(tvTag)
        }
        return result
    }

    override fun gotoTerminal(id: String?, holder: BasePaperPracticeItemModel.ViewHolder) {
        // 组卷
        if (id.isNullOrEmpty()) {
            Toaster.showToast("获取试卷信息失败")
            return
        }
        // A missing, non-numeric or non-positive stored id becomes 0 (for example "abc" gives 0),
        // which sends control to the network request below.
        val testId: Int = practice?.paperExtra?.testId?.toIntOrNull() ?: 0
        if (testId <= 0) {
            // The request is bound to the row view's lifecycle owner and shows loading; missing
            // data or a returned id of 0 counts as failure.
            NetScope.scopeNet(
                request = { QuestionListApi.service().generateTestIdByPagerId(id) },
            ).success {
                val generatedId = it.data?.testId ?: 0

                if (generatedId > 0) launchTerminal(generatedId)
                else Toaster.showToast("组卷失败")
            }.lifecycleOwner(holder.itemView.findViewTreeLifecycleOwner())
                .showLoading(true)
                .launch()
            return
        } else {
            launchTerminal(testId)
        }
    }

    /**
     * Resolves the question bank service through ServiceRouter and does nothing when no provider
     * is returned.
     */
    private fun launchTerminal(i: Int) {
        ServiceRouter.getServiceProvider(APPQuestionBankService::class.java)?.launchPracticePaperTerminal(
            null,
            i
        )
    }

}
