/*
 * Shows a one-time mask guide over the current activity's content view, with a Lottie animation
 * and tip text, and records in the user common preferences that it was shown.
 * showQuestionBankGuide checks shouldShow, sets the flag through markShown before displaying, and
 * calls onFinish at once when the guide was already shown, or later when the guide view finishes.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.putData
import com.elvovel.app.nc_core.common.view.guide.NCMaskGuideView

object QuestionBankGuide {
    
    private const val GUIDE_SHOWN_KEY = "nc_question_bank_sub_tab_click_guide_mask_shown"

    /**
     * 检查是否应该显示引导
     */
    fun shouldShow(): Boolean {
        // If the user preferences are unavailable, the flag reads as false and the guide counts as
        // not yet shown.
        val shown = SPUtils.getUserCommonSP()?.getBoolean(GUIDE_SHOWN_KEY, false) ?: false
        return !shown
    }
    
    /**
     * 标记引导已显示
     */
    fun markShown() {
        SPUtils.getUserCommonSP()?.putData(GUIDE_SHOWN_KEY, true)
    }
    
    /**
     * 显示题库首次点击引导
     *
     * @param context 上下文，需为 Activity 才会显示
     * @param lottieView 传给引导配置的动画信息
     * @param onFinish 引导结束或无需显示时的回调
     */
    fun showQuestionBankGuide(
        context: Context,
        lottieView: NCMaskGuideView.NCAnimationFrame? = null,
        onFinish: (() -> Unit)? = null
    ) {
        if (!shouldShow()) {
            onFinish?.invoke()
            return
        }
        // A non-Activity context or a missing content root returns silently. onFinish is not
        // called and the flag stays unset.
        val activity = context as? Activity ?: return
        val rootView = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val general = NCMaskGuideView.NCMaskGuideConfig(
            directory = "lottie/questionBankClick",
            jsonName = "questionBankClick.json",
            repeatCount = 3,
            tipText = "点击查看笔试真题、面试真题、在线编程题",
            tipTextColor = Color.WHITE,
            tipTextSize = 16f,
            animationViewFrame = lottieView
        )
        // Because the flag is set before display, a guide that is interrupted is not shown again.
        markShown()
        NCMaskGuideView(context).showGuide(rootView, general) {
            onFinish?.invoke()
        }
    }

    /**
     * 重置引导状态，当前不做任何处理
     */
    fun resetGuideState() {
    }

}
