/*
 * Shows one intelligent-practice question: a list bound to the question view model's adapter, a
 * drag area that holds a child-question pager when the question is a parent, and a comment web
 * page that loads once comments are to be shown. State comes from two view models. One is scoped
 * to this fragment. The other is shared through the host activity, and its events (child deleted,
 * locate child, question finished) are acted on only when the ids match this fragment's question.
 * The comment page calls back into native code through a JS interface named "bridge" and a
 * prompt-based sync channel, and native comment adds and deletes are pushed to the page through
 * the same bridge object.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.view

import android.app.Application
import android.os.Bundle
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.utils.setNoFastClickListener
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip
import com.elvovel.app.nc_core.framework.page.errorempty.ErrorTip.Companion.ErrorTipsType
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentDoIntelligentBinding
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.ChildQuestion
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.IntelligentQuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.vm.DoIntelligentQuestionViewModel
import com.elvovel.app.ncquestionbank.intelligent.solve.vm.DoIntelligentViewModel
import com.elvovel.app.ncquestionbank.intelligent.solve.widget.DoIntelligentDataAnalysisView
import java.net.URLEncoder
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.HybridPathUtil
import unnamed.JsBridgeProcessor
import unnamed.NightModeHelper
import unnamed.SyncBridgeHandler
import com.elvovel.app.florida.modules.hybrid.NCJSInterface as WebBridge
import unnamed.gone
import unnamed.visible

class DoIntelligentFragment : NCBaseFragment<FragmentDoIntelligentBinding, DoIntelligentQuestionViewModel>() {
    companion object {

        /**
         * Puts the info in the arguments under "questionIdInfo", even when it is null.
         */
        fun getInstance(info: QuestionIdInfo?) : DoIntelligentFragment {
            val result = DoIntelligentFragment()
            val arg = Bundle()
            arg.putParcelable("questionIdInfo", info)
            result.arguments = arg
            return result
        }

        /**
         * Uses a different argument key, "childQuestionIdInfo", so the two factories produce
         * different bundles.
         */
        fun getInstance(childQuestionIdInfo: ChildQuestion) : DoIntelligentFragment {
            return DoIntelligentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("childQuestionIdInfo", childQuestionIdInfo)
                }
            }
        }
    }

    /**
     * Created only in buildView for parent questions and null otherwise, so every use goes through
     * a safe call.
     */
    private var dataAnalysisView: DoIntelligentDataAnalysisView? = null

    /**
     * Scoped to the host activity, so sibling fragments see the same events. If ac is null on
     * first access, lazy caches that null for the rest of the fragment's life.
     */
    private val intelligentViewModel by lazy {
        ac?.let {
            ViewModelProvider(
                it,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppKit.getContext() as Application)
            ).get(DoIntelligentViewModel::class.java)
        }
    }

    private val errorTip by lazy { ErrorTip() }

    val questionId: String get() = mViewModel.questionId

    /**
     * Kept so onJsPrompt and the add and delete observers can reach the page. It is cleared in
     * onRecycle.
     */
    private var commentBridge: WebBridge? = null

    /**
     * Configures the web view, registers the bridge and chrome client before loading the URL, and
     * is called on every true emission of showCommentLiveData.
     */
    private fun initCommentWebView() {
        mBinding.webView.apply {
            settings.javaScriptEnabled = true
            WebBridge.configWebView(this)
            // handles discussion callbacks sent by the comment page
            val bridge = object : WebBridge(this@apply) {
                // The extra "vc"/"discuss" command is added only when the processor is a
                // SyncBridgeHandler; otherwise just the base bridges are registered.
                override fun registerExtraBridge(processor: JsBridgeProcessor) {
                    super.registerExtraBridge(processor)
                    (processor as? SyncBridgeHandler)?.addExtraBridge(
                        object : BaseBridgeCommand(this@apply, processor as BridgeHandler) {

                            override fun category(): String {
                                return "discuss"
                            }

                            override fun nameSpace(): String {
                                return "vc"
                            }

                            // Returns true for the two handled commands and false for any other
                            // command.
                            override fun runCommand(command: String?, data: JSONObject?): Boolean {
                                when (command) {
                                    "deleteCommentCallback" -> {
                                        // Whenever both count and id are set, the count drops by
                                        // one. The user's own comment fields are cleared only if
                                        // the deleted id matches. Example: count 5, commentId
                                        // "42", data id 42 gives count 4 and hasComment false. A
                                        // commentId of "" parses to null, so only the count
                                        // changes.
                                        this@DoIntelligentFragment.mViewModel.questionCommentInfoLiveData.value?.let {
                                            if (it.commentCount != null && it.commentId != null) {
                                                it.commentCount = it.commentCount!! - 1
                                                if (data != null && it.commentId!!.toLongOrNull() == data.getLongValue("id")) {
                                                    it.commentId = ""
                                                    it.hasComment = false
                                                    it.commentContent = ""
                                                }
                                            }
                                        }
                                    }
                                    "commentFirstPageLoadFinish" -> this@apply.firstPageLoadFinished = true
                                    else -> return false
                                }
                                return true
                            }
                        }
                    )
                }
            }
            // Processors are initialised before the object is exposed to the page as "bridge".
            bridge.initV2Processor(null)
            commentBridge = bridge
            addJavascriptInterface(bridge, "bridge")
            val webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    WebChromeClientInjector.onProgressChangedStart(view, newProgress)
                    super.onProgressChanged(view, newProgress)
                    WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
                }

                override fun onJsPrompt(
                    view: WebView,
                    url: String,
                    message: String,
                    defaultValue: String,
                    result: JsPromptResult
                ): Boolean {
                    // Prompts the bridge recognises are answered by nativeCall, and all others are
                    // confirmed with an empty string. Returning true in both cases keeps the
                    // default prompt dialog from ever showing.
                    if (commentBridge?.supportSyncCall(message) == true) {
                        commentBridge?.nativeCall(message, result)
                    } else {
                        result.confirm("")
                    }
                    return true
                }

            }
            // The tracking injector is notified before the client is actually set.
            WebChromeClientInjector.setWebChromeClient(this, webChromeClient)
            setWebChromeClient(webChromeClient)
        }
        val host = HybridPathUtil.rootPath()
        // If question info has not arrived yet, qid is null and the URL carries "entityId=null".
        val qid = mViewModel.questionInfoLiveData.value?.questionInfo?.id

        // Only this empty-list tip is URL-encoded before it is added to the query.
        val em = "还没有关于此题目的讨论哦"
        val showFloorSort = false
        val url = "${host}comment/list/index.html?" +
                "entityId=$qid&" +
                "entityType=3&" +
                "title=交流评论&" +
                "showFloorSort=$showFloorSort&" +
                "tipTextWhenEmpty=${URLEncoder.encode(em, "utf-8")}&" +
                "isDark=${NightModeHelper.isNight()}"
        mBinding.webView.apply {
            // The tracking hook runs before the real load, matching the chrome client setup.
            WebViewInjector.webkitWebViewLoadUrl(this, url)
            loadUrl(url)
        }
    }

    override fun buildView() {
        super.buildView()
        // init parent viewpager
        if (mViewModel.questionIdInfo != null && mViewModel.questionIdInfo?.isParentQuestion == true) {
            // Clears any previous children so the pager view is not added twice.
            mBinding.dragParent.removeAllViews()
            ac?.let {
                dataAnalysisView = DoIntelligentDataAnalysisView(it)
                mBinding.dragParent.addView(
                    dataAnalysisView?.apply {
                        setData(mViewModel.questionIdInfo, childFragmentManager)
                    }
                )
            }
            // Posted because the drag parent's height is only known after layout.
            mBinding.dragParent.post(::updateDragMaxHeight)
        }
        mBinding.doIntelligent.run {
            layoutManager = LinearLayoutManager(ac)
            adapter = mViewModel.questionInfoAdapter
        }
        // The add-comment button shows only in analysis mode, and onQuestionInfoChanged and
        // onAnalysisModeChanged update it later.
        mBinding.addComment.visibility = if(mViewModel.isAnalysisMode()) View.VISIBLE else View.GONE
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        with(mViewModel) {
            questionInfoLiveData.observe(this@DoIntelligentFragment) { onQuestionInfoChanged(it) }
        }
        // Shared-model events. Each handler filters by this fragment's question id because every
        // sibling fragment receives them.
        intelligentViewModel?.childQuestionDeleteLiveData?.observe(this) {
            onChildQuestionDeleted(it)
        }
        mViewModel.showCommentLiveData.observe(this) { onShowCommentChanged(it) }
        // Null locate events are dropped before reaching the handler.
        intelligentViewModel?.childQuestionLocateLiveData?.observe(this) { it?.let(::onChildQuestionLocate) }
        intelligentViewModel?.finishQuestionLiveData?.observe(this) { onFinishQuestion(it) }
        mViewModel.analysisModeLiveData.observe(this) { onAnalysisModeChanged(it) }
        mViewModel.addCommentLiveData.observe(this) { onAddComment(it) }
        mViewModel.commentDeleteLiveData.observe(this) { onDeleteComment(it) }

    }

    override fun onRecycle() {
        super.onRecycle()
        // Drops the bridge and pager view so later live data callbacks find nothing to act on.
        commentBridge = null
        dataAnalysisView = null
    }

    override fun processLogic() {
        super.processLogic()
        // Hands the shared model to the fragment model, using 0 as the done type when the shared
        // model is null.
        mViewModel.acViewModel = intelligentViewModel
        mViewModel.doneQuestionType = intelligentViewModel?.doneQuestionType ?: 0
    }

    // event
    override fun setListener() {
        super.setListener()
        mBinding.addComment.setNoFastClickListener { onAddCommentClick(it) }
    }

    // callback
    private fun updateDragMaxHeight() {
        // Guards the posted callback, which can run after the fragment is no longer usable.
        if (!isValid()) {
            return
        }
        dataAnalysisView?.setMaxHeight(mBinding.dragParent.height)
    }

    // callback
    private fun onQuestionInfoChanged(infoState: IntelligentQuestionInfo?) {
        // Recomputed on every emission because the info update can coincide with a mode change.
        mBinding.addComment.visibility = if(mViewModel.isAnalysisMode()) View.VISIBLE else View.GONE

        if (infoState != null) {
            infoState.questionInfo?.childQuestionIds?.isEmpty()
        } else {
            // A null info is treated as a failed request. The error box replaces the detail
            // container and offers a refresh that calls onErrorRetry.
            errorTip.type(ErrorTipsType.ERROR_TIPS_TYPE_DATA_ERROR)
                .message("数据请求失败")
                .showRefreshButton(true)
                .into(mBinding.errorBox)
                .hide(arrayListOf(mBinding.detailContainer))
                .callback(::onErrorRetry)
                .show()
            mBinding.errorBox.visible()
        }

    }

    // callback
    private fun onErrorRetry() {
        // Refetches and hides the error at once, so a second failure shows it again through this
        // observer.
        mViewModel.getQuestionInfo()
        errorTip.dismiss()
        mBinding.errorBox.gone()
    }

    // callback
    private fun onChildQuestionDeleted(questionIdInfo: QuestionIdInfo?) {
        // Only the fragment whose question matches refreshes its pager, after acknowledging the
        // event on the shared model.
        if (questionIdInfo != null && questionIdInfo.id == mViewModel.questionIdInfo?.id) {
            intelligentViewModel?.childQuestionDeleteHandled()
            dataAnalysisView?.refreshPage()
        }
    }

    // callback
    private fun onShowCommentChanged(showComment: Boolean?) {
        // A false value never hides the views, and each true value reloads the page.
        if (showComment == true) {
            mBinding.divider.visible()
            mBinding.webView.visible()
            initCommentWebView()
        }
    }

    /**
     * The first value is the parent id and the second a child position, which is matched against
     * each child's positoin to find the pager index. Example: positions [1, 3, 5] with second 3
     * select index 1. If nothing matches, the pager stays put.
     */
    private fun onChildQuestionLocate(questionIdInfo: Pair<String, Int>) {
        val mainInfo = mViewModel.questionIdInfo
        if (mainInfo == null || !mainInfo.isParentQuestion || mainInfo.id != questionIdInfo.first) {
            return
        }
        mainInfo.childList?.let { childList ->
            for ((index, it) in childList.withIndex()) {
                if (it.positoin == questionIdInfo.second) {
                    dataAnalysisView?.setVPPosition(index)
                    break
                }
            }
        }
    }

    private fun onFinishQuestion(qid: String?) {
        val mainInfo = mViewModel.questionIdInfo
        // Only the fragment of the finished question switches into analysis mode.
        if (mainInfo != null && mainInfo.id == qid) {
            mViewModel.enterAnalysisMode()
        }
    }

    private fun onAnalysisModeChanged(isAnalysisMode: Boolean?) {
        // Only shows the button. A false or null value leaves it as it is.
        if(isAnalysisMode == true) {
            mBinding.addComment.visibility = View.VISIBLE
        }
    }

    private fun onAddComment(commentMap: JSONObject?) {
        if (commentMap != null) {
            // Inserts the new comment into the page, then scrolls the page to the top.
            commentBridge?.callWebView("event.insertComment", commentMap)
            commentBridge?.getWebView()?.scrollTo(0, 0)
        }
    }

    private fun onDeleteComment(commentId: String?) {
        try {
            // A null id is sent as 0. A non-numeric id such as "abc" throws NumberFormatException,
            // which is caught and printed, so nothing is sent.
            commentBridge?.callWebView("event.deleteComment", (commentId ?: "0").toLong())
        } catch (e: Exception) {
            // 异常catch住兜底
            e.printStackTrace()
        }
    }

    // event
    private fun onAddCommentClick(v: View) {
        // Reports the click to the tracking injector before handling it. Nothing happens when the
        // fragment has no activity.
        ViewClickInjector.viewOnClick(null, v)
        ac?.also {
            mViewModel.addComment(it)
        }
    }
}
