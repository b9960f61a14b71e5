/*
 * Shows the comment list for one question in a WebView page and keeps it in step with answer add
 * and delete events. newInstance stores the question id in the arguments, onCreate reads it and
 * registers with EventBus, onCreateView inflates the binding, and buildView sets up the WebView
 * and loads the page. The EventBus handlers push inserts and deletes into the page through the
 * bridge. The bridge's extra "api" command watches the page's own comment-delete requests and
 * posts a DeleteAnswerEvent, which the delete handler then sends back to the page.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.newgeneration.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.lifecycle.ViewModelProvider
import com.alibaba.fastjson.JSONObject
import com.growingio.android.sdk.autotrack.inject.WebChromeClientInjector
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.databinding.FragmentTopicDiscussLayoutBinding
import com.elvovel.app.florida.fragments.BaseFragment
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.florida.modules.question.questionTerminalV2.QuestionTerminalV2ViewModel
import com.elvovel.app.florida.modules.question.topicQuestionTerminal.viewmodel.TopicTerminalViewModel
import com.elvovel.app.ncquestionbank.event.DeleteAnswerEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.BaseBridgeCommand
import unnamed.HybridPathUtil
import unnamed.JsBridgeProcessor
import unnamed.NightModeHelper
import unnamed.SyncBridgeHandler
import kotlin.jvm.JvmStatic

class TopicDiscussFragment  : BaseFragment() {

    companion object {
        /**
         * Key under which newInstance stores the id and onCreate reads it back.
         */
        private const val ARG_QUESTION_ID = "question_id"


        /**
         * The id goes in the arguments Bundle, which Android keeps when it recreates the fragment.
         */
        @JvmStatic
        fun newInstance(questionId: Int): TopicDiscussFragment {
            val fragment = TopicDiscussFragment()
            val args = Bundle()
            args.putInt(ARG_QUESTION_ID, questionId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set in onCreateView, so buildView and anything else that touches the WebView must run after
     * it.
     */
    private lateinit var mBinding:FragmentTopicDiscussLayoutBinding
    /**
     * Stays 0 if there are no arguments, and is compared with the question id carried by each
     * event.
     */
    var questionId:Int = 0
    val mViewModel: TopicTerminalViewModel by lazy {
        ViewModelProvider(ac, ViewModelProvider.AndroidViewModelFactory.getInstance(ac.application)).get(
            TopicTerminalViewModel::class.java)
    }
    /**
     * Null until initCommentWebView runs, so events that arrive before then are dropped by the
     * safe calls.
     */
    private var bridgeJsInterface: DiscussJSInterface? = null
    /**
     * Makes refreshComment load the page at most once per built view.
     */
    private var commentLoaded = false

    @SuppressLint("SetJavaScriptEnabled")
    private fun initCommentWebView() {
        with(mBinding.nswvWebView) {
            // JavaScript must be on for the page and the "bridge" object added below to work.
            settings.javaScriptEnabled = true
            NCJSInterface.configWebView(this)
            bridgeJsInterface = DiscussJSInterface(this)
            bridgeJsInterface?.initV2Processor(null)
            addJavascriptInterface(bridgeJsInterface, "bridge")
            val chromeClient = object : WebChromeClient() {
                    override fun onJsPrompt(
                        view: WebView,
                        url: String,
                        message: String,
                        defaultValue: String,
                        result: JsPromptResult
                    ): Boolean {
                        // The prompt works as a synchronous channel: supported messages go to
                        // nativeCall along with the JsPromptResult, and any other message is
                        // confirmed with an empty string. Returning true keeps the WebView from
                        // showing a prompt dialog.
                        if (bridgeJsInterface!!.supportSyncCall(message)) {
                            bridgeJsInterface!!.nativeCall(message, result)
                        } else {
                            // 未拦截的异步消息,返回空
                            result.confirm("")
                        }
                        return true
                    }

                    // The injector's start and end calls wrap the default progress handling.
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        WebChromeClientInjector.onProgressChangedStart(view, newProgress)
                        super.onProgressChanged(view, newProgress)
                        WebChromeClientInjector.onProgressChangedEnd(view, newProgress)
                    }
                }
            // The same client goes to the injector and to the WebView.
            WebChromeClientInjector.setWebChromeClient(this, chromeClient)
            webChromeClient = chromeClient
        }
    }

    private fun refreshComment() {
        if (commentLoaded) return
        // For questionId 42 the query starts "?entityId=42&entityType=3&smallTitle=顺序", followed
        // by "&isDark=" and the value of NightModeHelper.isNight().
        val url = HybridPathUtil.rootPath() + "comment/list/index.html" +
                "?entityId=${questionId}" +
                "&entityType=3" + "&smallTitle=" + "顺序" +
                "&isDark=" + NightModeHelper.isNight()
        WebViewInjector.webkitWebViewLoadUrl(mBinding.nswvWebView, url);
            mBinding.nswvWebView.loadUrl(url)
        // Once set, later calls such as the one in the add-answer handler skip reloading.
        commentLoaded = true
    }

    override fun buildView() {
        super.buildView()
        // Cleared so that a newly built view loads the page even if an earlier view had already
        // loaded it.
        commentLoaded = false
        initCommentWebView()
        refreshComment()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so questionId is set before any event can arrive.
        arguments?.let {
            questionId = it.getInt(ARG_QUESTION_ID)
        }
        super.onCreate(savedInstanceState)
        // Paired with unregisterEventBus in onDestroy. Events can still arrive while no view
        // exists, and the null bridge then ignores them.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = FragmentTopicDiscussLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
    }

    /**
     * For a matching question, the page load starts first if it hasn't yet (otherwise a no-op),
     * then the comment is inserted and the page is scrolled to the top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: QuestionTerminalV2ViewModel.AddAnswerSuccessEvent) {
        // 要插入当前问题的评论
        if (questionId == event.questionId) {
            refreshComment()
            bridgeJsInterface?.callWebView("event.insertComment", event.commentInfo)
            bridgeJsInterface?.webView?.scrollTo(0, 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: DeleteAnswerEvent) {
        val targetQuestionId = questionId

        // 要删除当前问题的评论
        if (targetQuestionId == event.questionId) {
            // This also handles the sticky events that the bridge posts when the page itself
            // deletes a comment.
            bridgeJsInterface?.callWebView("event.deleteComment", event.commentId)
        }
    }

    /**
     * Inner class so the command can read the fragment's questionId.
     */
    inner class DiscussJSInterface(webView: WebView) : NCJSInterface(webView) {
        override fun registerExtraBridge(processor: JsBridgeProcessor) {
            super.registerExtraBridge(processor)
            (processor as? SyncBridgeHandler)?.run {
                val thisJSInterface = this@DiscussJSInterface
                processor.addExtraBridge(object : BaseBridgeCommand(thisJSInterface.getWebView(), processor) {
                    override fun category(): String {
                        return "net"
                    }

                    override fun nameSpace(): String {
                        return "api"
                    }

                    override fun runCommand(action: String?, params: JSONObject?): Boolean {
                        if ("request" == action) {
                            // Only "request" actions whose url is "/comment/delete" are acted on.
                            // A null body id becomes 0, and a non-numeric id makes toLong throw
                            // NumberFormatException.
                            if (params != null && "/comment/delete" == params.getString("url")) {
                                val body = params.getJSONObject("body")
                                // Posted sticky, so subscribers that register later still get the
                                // latest deletion.
                                EventBus.getDefault().postSticky(
                                    DeleteAnswerEvent(
                                        body.getString("id")?.toLong() ?: 0,
                                        questionId
                                    )
                                )
                            }
                        }
                        // Returns false for every action, delete requests included.
                        return false
                    }
                })
            }
        }
    }
}
