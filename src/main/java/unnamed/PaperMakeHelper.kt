/*
 * Requests a question paper from the question service, either from knowledge-point tags or from an
 * existing paper, and routes the returned launcher info to the right answering screen. Both public
 * request methods hand a non-null result to launchHomeThenDispatch, which may open the home screen
 * first and wait 200 ms before calling dispatchOrOpenRouter. That method prefers the result's
 * router URL and otherwise falls through to dispatchQuestionTerminal, which picks a screen by
 * terminalType. Failed requests show the error message as a toast unless the error carries the
 * VIP-required code.
 */
package unnamed

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.nc_core.CommonBizError
import com.elvovel.app.ncquestionbank.common.entity.AcknowledgeMakePaperRequest
import com.elvovel.app.ncquestionbank.common.entity.ExistPaperRequest
import com.elvovel.app.ncquestionbank.common.entity.QuestionTerminalLauncherInfo
import com.elvovel.app.ncquestionbank.common.entity.QuestionTerminalType
import com.elvovel.app.ncquestionbank.essayTerminal.view.EssayTerminalActivity
import com.elvovel.app.ncquestionbank.intelligent.settings.source.IntelligentSourceSettingActivity
import com.elvovel.app.router.app.service.APPQuestionBankService
import com.elvovel.app.router.app.service.AppMainService
import com.elvovel.app.router.app.service.UrlDispatcherService

/**
 * @description: 调用出题接口，跳转到答题终端
 **/
object PaperMakeHelper {

    fun dispatchQuestionTerminal(
        context: Context?,
        result: QuestionTerminalLauncherInfo,
        paperId: String? = null,
        map : Map<String,String>? = null
    ) {
        // Any terminalType that matches none of the three enum values reaches the else branch, and
        // nothing is launched.
        when (result.terminalType) {
            QuestionTerminalType.INTELLIGENT.value -> {
                val service = RouterService.getServiceProvider(APPQuestionBankService::class.java)
                // A null or non-numeric testId is passed on as paper ID 0.
                service?.launchPracticePaperTerminal(
                    context = context,
                    paperId = result.testId?.toIntOrNull() ?: 0,
                    requestMap = map
                )
            }

            QuestionTerminalType.TOPIC.value -> {
                // This uses the paperId argument, not result.paperId. From makePaperByAcknowledge
                // it is always null, while makePaperByExistPaper forwards the caller's ID.
                ARouter
                    .getInstance()
                    .build("/questionBank/interview/terminal")
                    .withString("paperId", paperId)
                    .withString("testId", result.testId)
                    .withString("pageEnter", PageStackTracker.getThisPathName())
                    .navigation()
            }

            QuestionTerminalType.ESSAY.value -> {
                // Both IDs are force-unwrapped below, so a result that passes isValid with a null
                // paperId or testId throws here.
                if (result.isValid()) {
                    EssayTerminalActivity.launch(
                        context,
                        result.paperId!!,
                        result.testId!!
                    )
                }
            }

            else -> Unit
        }
    }

    /**
     * 如果 result.router 不为空，优先通过 UrlDispatcherService 跳转，否则走原有终端分发逻辑
     */
    private fun dispatchOrOpenRouter(
        context: Context?,
        info: QuestionTerminalLauncherInfo,
        paperId: String? = null,
        map: Map<String, String>? = null
    ) {
        // A non-empty router takes precedence over terminalType. With a null context the URL is
        // not opened and no terminal is launched either.
        if (!info.router.isNullOrEmpty()) {
            if (context != null) {
                RouterService.getServiceProvider(UrlDispatcherService::class.java)
                    ?.openUrl(context, info.router)
            }
        } else {
            dispatchQuestionTerminal(context, info, paperId, map)
        }
    }

    /**
     * 需要时先打开首页，延迟 200ms 后再分发到答题终端；否则直接分发
     *
     * @param context 当前页面上下文
     * @param launchHome 是否需要先加载首页
     * @param result 接口返回的终端信息
     * @param paperId 试卷 ID（部分分支需要）
     * @param map 透传参数
     */
    private fun launchHomeThenDispatch(
        context: Context?,
        launchHome: Boolean,
        result: QuestionTerminalLauncherInfo,
        paperId: String? = null,
        map: Map<String, String>? = null
    ) {
        // The 200 ms delay lets the home screen start before the terminal is opened on top of it.
        if (launchHome) {
            val appMainService = RouterService.getServiceProvider(AppMainService::class.java)
            // Without an AppMainService the home screen is skipped and the dispatch happens at
            // once.
            if (appMainService != null) {
                appMainService.launchHome(context, null)
                MainThreadExecutor.postDelayed("PaperMakeHelper", {
                    dispatchDelayed(context, result, paperId, map)
                }, 200L)
            } else {
                dispatchOrOpenRouter(context, result, paperId, map)
            }
        } else {
            dispatchOrOpenRouter(context, result, paperId, map)
        }
    }

    /**
     * 延迟触发的终端分发
     */
    private fun dispatchDelayed(
        context: Context?,
        result: QuestionTerminalLauncherInfo,
        paperId: String?,
        map: Map<String, String>? = null
    ) {
        dispatchOrOpenRouter(context, result, paperId, map)
    }

    /**
     * 根据 tagIds 请求出题接口，成功后跳转到答题终端
     *
     * @param context 起始页上下文
     * @param tagIds 知识点 ID 集合
     * @param jobId 岗位 ID
     * @param tabId 题库 tab ID
     * @param pageType 页面类型
     * @param tid 重新生成同考点试卷的测评 ID
     * @param launchHome 获取到终端后是否需要先加载首页
     * @param ext 透传参数
     * @param finishCb 请求结束回调，返回终端信息或 null
     */
    fun makePaperByAcknowledge(
        context: Context?,
        tagIds: Set<String>?,
        jobId: String?,
        tabId: String? = null,
        pageType: String? = null,
        tid: String? = null,
        launchHome: Boolean = false,
        ext: Map<String, String>? = null,
        finishCb: ((QuestionTerminalLauncherInfo?) -> Unit) = {}
    ) {
        // A context that is not a LifecycleOwner falls back to the current activity, and the
        // resulting owner may still be null.
        val lifecycleOwner = context as? LifecycleOwner ?: (ActivityManager.getCurrentActivity() as? LifecycleOwner)

        scopeNet {
            // Source and question count are read from preferences on every call, defaulting to the
            // ONLY_NEW source value and "10". A missing jobId, tabId or pageType is sent as an
            // empty string.
            QuestionService.service().makePaper(
                AcknowledgeMakePaperRequest(
                    tagIdSets = tagIds,
                    questionJobId = jobId ?: "",
                    source = SPUtils.getString("pref_intelli_source", IntelligentSourceSettingActivity.IntelligentSourceEnum.ONLY_NEW.value),
                    questionTabId = tabId ?: "",
                    pageType = pageType ?: "",
                    questionCount = SPUtils.getString("pref_intelli_question_num", "10"),
                    retryTestId = tid,
                ),
                printLog = true
            )
        }.success {
            // When data is null no screen is opened, but finishCb on the next line still receives
            // null.
            it.data?.let { result ->
                launchHomeThenDispatch(context, launchHome, result, null, ext)
            }
            finishCb.invoke(it.data)
        }.failed {
            // VIP-required failures show no toast. Other failures show errorMsg, or an empty
            // string when errorMsg is null.
            if (it.errorCode != CommonBizError.ERROR_CODE_VIP_REQUIRED.code && it.message.isNotEmpty()) {
                Toaster.showToast(it.errorMsg ?: "")
            }
            // finishCb is called on failure too, always with null, so the caller hears back
            // whichever way the request ends.
            finishCb.invoke(null)
        }.lifecycleOwner(lifecycleOwner)
            .showLoading(true)
            .launch()
    }

    /**
     * 根据已有试卷 ID 触发出题任务，可选是否强制生成新试卷
     *
     * @param context 起始页上下文
     * @param paperId 试卷 ID
     * @param testId 测评 ID
     * @param forceNewPaper 是否强制生成新试卷，默认 false
     * @param launchHome 获取到终端后是否需要先加载首页
     */
    fun makePaperByExistPaper(
        context: Context?,
        paperId: String?,
        testId: String? = null,
        forceNewPaper: Boolean = false,
        launchHome: Boolean = false
    ) {
        val lifecycleOwner = context as? LifecycleOwner ?: (ActivityManager.getCurrentActivity() as? LifecycleOwner)

        scopeNet {
            QuestionService.service().makePaperByExist(
                ExistPaperRequest(
                    paperId = paperId,
                    testId = testId ?: "",
                    restart = forceNewPaper,
                )
            )
        }.success {
            // The requested paperId is forwarded so the TOPIC branch can pass it on. This method
            // has no completion callback, so a null result or a failure only ends the loading
            // state.
            it.data?.let { it1 -> launchHomeThenDispatch(context, launchHome, it1, paperId, null) }
        }.failed {
            if (it.errorCode != CommonBizError.ERROR_CODE_VIP_REQUIRED.code && !it.message.isNullOrEmpty()) {
                Toaster.showToast(it.errorMsg ?: "")
            }
        }.lifecycleOwner(lifecycleOwner)
            .showLoading(true)
            .launch()
    }
}
