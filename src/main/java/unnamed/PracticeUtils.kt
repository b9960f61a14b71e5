package unnamed

import android.app.Activity
import android.content.Intent
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.ncquestionbank.guideMorePaper.view.GuideMorePaperDialogActivity

class PracticeUtils {

    companion object {
        /**
         * 专项练习（[tid]，来自 [source]）全对后：取推荐去做的真题，有推荐时交给真题引导弹窗展示；
         * 没有推荐或请求失败时什么也不做。
         */
        fun checkMorePaper(tid: String, source: String) {
            scopeNet {
                QuestionBankApi.service().getMorePaperRecommend(tid, source)
            }.success {
                val papers = it.data
                if (!papers.isNullOrEmpty()) {
                    // The papers reach the dialog through RecommendPaperHolder, not through intent
                    // extras.
                    RecommendPaperHolder.recommendPapers = papers
                    // This falls back to the application context when no activity is on top.
                    val context = ActivityManager.getTopActivity(true) ?: AppKit.context
                    val intent = Intent(context, GuideMorePaperDialogActivity::class.java)
                    // Starting an activity from a context that isn't an activity needs NEW_TASK,
                    // or startActivity throws.
                    if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                }
            }.launch()
        }
    }
}
