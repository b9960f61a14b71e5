/*
 * Hosts one question's hybrid comment list in a WebView and links it to native code both ways.
 * initWebView builds a JS bridge with an extra "vc"/"discuss" command set, loads the list page for
 * mViewModel.questionId, and reveals the view once the page finishes loading. initLiveDataObserver
 * pushes added or deleted comments into the page through bridgeJsInterface, and skips those calls
 * while it is still null. An activity-scoped shared view model relays add-comment clicks to
 * mViewModel, and the page's delete callback keeps the cached user comment info in step.
 */
package com.elvovel.app.florida.modules.question.expound

import android.annotation.SuppressLint
import android.app.Application
import android.view.View
import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.modules.hybrid.NCJSInterface
import com.elvovel.app.nc_core.structure.base.NCBaseFragment
import com.elvovel.app.ncquestionbank.databinding.FragmentExpoundTerminalCommentBinding
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.vm.SubPageCooperateViewModel
import java.net.URLEncoder
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler
import unnamed.HybridPathUtil
import unnamed.JsBridgeProcessor
import unnamed.NightModeHelper
import unnamed.SyncBridgeHandler

/**
 * Description: 交流评论
 */
@Route(path = "/question/expound/comment")
class ExpoundCommentFragment:
    NCBaseFragment<FragmentExpoundTerminalCommentBinding, ExpoundTerminalCommentViewModel>() {

    /**
     * Set in initWebView; used by the observers and the prompt handler to call into the page.
     */
    private var bridgeJsInterface: NCJSInterface? = null

    /**
     * Scoped to the host activity so sibling pages share it; if ac is null on first access, lazy
     * keeps null for good.
     */
    private val mSubPageCooperate: SubPageCooperateViewModel? by lazy {
        val owner = AppKit.context as Application
        ViewModelProvider(ac ?: return@lazy null, ViewModelProvider.AndroidViewModelFactory.getInstance(owner))[SubPageCooperateViewModel::class.java]
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun buildView() {
        super.buildView()
        initWebView()
    }

    override fun initLiveDataObserver() {
        super.initLiveDataObserver()
        // The new comment is inserted in the page, then the view scrolls to the top.
        mViewModel.addCommentLiveData.observe(this) {
            if (it != null) {
                bridgeJsInterface?.callWebView("event.insertComment", it)
                bridgeJsInterface?.webView?.scrollTo(0,0)
            }
        }
        mViewModel.commentDeleteLiveData.observe(this) {
            try {
                // A null id becomes "0"; a non-numeric id makes toLong throw, which is caught and
                // printed below.
                val commentID = it?:"0"
                bridgeJsInterface?.callWebView("event.deleteComment", commentID.toLong())
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
        mSubPageCooperate?.addCommentClickLiveData?.observe(this) {
            // The click LiveData is activity-scoped, so only a resumed fragment acts on it.
            if(isResumed) mViewModel.gotoAddComment(ac ?: return@observe)
        }
    }

    @SuppressLint("JavascriptInterface")
    private fun initWebView() {
        // Stays invisible until onPageFinished makes it visible.
        mBinding.wvComment.visibility = View.INVISIBLE
        mBinding.wvComment.settings.javaScriptEnabled = true
        // Read once here and passed to the page as the isDark query parameter.
        val isDark = NightModeHelper.isNight()
        mBinding.wvComment.apply {
            NCJSInterface.configWebView(this)
            // The anonymous subclass adds commands under the "vc" namespace and "discuss"
            // category.
            bridgeJsInterface = object : NCJSInterface(this@apply) {
                override fun registerExtraBridge(processor: JsBridgeProcessor) {
                    super.registerExtraBridge(processor)
                    // bridge for the comment list page, in the "vc" namespace
                    (processor as? SyncBridgeHandler)?.addExtraBridge(object : BaseBridgeCommand(webView, processor as BridgeHandler) {

                        override fun nameSpace(): String = "vc"

                        override fun category(): String = "discuss"

                        override fun runCommand(functionName: String?, params: JSONObject?): Boolean {
                            when(functionName) {
                                "deleteCommentCallback" -> {
                                    // fastjson getLongValue yields 0 for a missing key, so these
                                    // become "0" rather than null.
                                    var modifiedCommentObj: String? = params?.getLongValue("id").toString()
                                    val modifiedEntityId: String? = params?.getLongValue("entityId").toString()
                                    // clear the cached own comment when the deleted comment is the user's one on this question
                                    if (modifiedCommentObj.isNotNullAndNotEmpty() && modifiedEntityId == mViewModel.questionId && mViewModel.userCommentInfo?.hasComment == true &&
                                        (mViewModel.userCommentInfo?.commentId?:"").apply { if (this != modifiedCommentObj) modifiedCommentObj = null } != null) {
                                        // The apply in the condition sets modifiedCommentObj to
                                        // null when the cached commentId differs from the deleted
                                        // id, so this block runs only when the user's own comment
                                        // was deleted.
                                        modifiedCommentObj?.run {
                                            mViewModel.userCommentInfo?.let {
                                                // A null count counts as 1 and drops to 0; a count
                                                // of 3 becomes 2.
                                                it.commentCount = (it.commentCount?:1)-1
                                                it.commentId = ""
                                                it.commentContent = ""
                                                it.hasComment = false
                                            }
                                        }
                                    }
                                    return true
                                }
                                "commentFirstPageLoadFinish" -> return true
                            }
                            // Names other than the two above report not handled.
                            return false
                        }
                    })
                }
            }.apply {
                // Runs after construction, once the extra bridge override is in place.
                initV2Processor(null)
            }
            // Exposed to the page's JavaScript as "bridge"; it was assigned just above.
            addJavascriptInterface(bridgeJsInterface!!, "bridge")
            val webChromeClient = object : WebChromeClient() {
                // Synchronous bridge calls come in through prompt(); returning true tells the
                // WebView the prompt was handled.
                override fun onJsPrompt(view: WebView, url: String, message: String, defaultValue: String, result: JsPromptResult): Boolean {
                    message.apply {
                        // Unsupported messages are confirmed with an empty string, so the JS
                        // prompt call still returns.
                        if (bridgeJsInterface!!.supportSyncCall(message)) bridgeJsInterface!!.nativeCall(this, result)
                        else result.confirm("")
                    }
                    return true
                }
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }
            setWebChromeClient(webChromeClient)
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // The callback can arrive after the fragment is gone, so visibility changes
                    // only while isValid holds.
                    if (this@ExpoundCommentFragment.isValid)
                        mBinding.wvComment.visibility = View.VISIBLE
                }
            }
            // Only tipTextWhenEmpty is URL-encoded as UTF-8; entityId comes from
            // mViewModel.questionId.
            val url = (HybridPathUtil.rootPath()+"comment/list/index.html" +
                    "?entityId=${mViewModel.questionId}" +
                    "&entityType=3" +
                    "&title=交流评论" +
                    "&showFloorSort=false" +
                    "&tipTextWhenEmpty=${URLEncoder.encode("还没有关于此题目的讨论哦", "utf-8")}") +
                    "&isDark=${isDark}"
            loadUrl(url)
        }
    }

}
