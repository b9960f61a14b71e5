/*
 * A reusable web page for showing a post: callers push a post in through bridge events, and the
 * page script pushes like, follow, share and comment state back through a "syncTerminal" bridge
 * command. That command writes the state into the held Post and then runs the update callback.
 * quickOpenPostByPost stores the post and callback, then sends either the whole serialized post or
 * only its id. An open request stored with setFirstTimeData is replayed once when the web page
 * finishes loading, and quickPostClear resets the page and reports how long it was viewed.
 */
package com.elvovel.app.florida.modules.hybridSpeed

import android.os.Bundle
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.Post
import com.elvovel.app.florida.common.widget.NCCommonPostItemProvider
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar
import com.elvovel.app.nc_core.trace.Gio

import unnamed.BridgeCommand
import unnamed.BridgeProcessor
import unnamed.ExtraBridgeProcessor
import com.google.gson.Gson
import unnamed.ProcessorBridge

class PostSpeedFragment: BaseContentFragment() {

    class MainV2CloseDrawerEvent

    /**
     * Post that syncTerminal writes into; it stays null until quickOpenPostByPost runs, and while
     * it is null incoming sync values are dropped.
     */
    var mPost: Post? = null

    /**
     * Pending open request; onWebViewPageFinished consumes it and then sets it back to null.
     */
    private var firstTimeData: NCCommonPostItemProvider.HomePostQuickOpenEve? = null

    inner class PostSpeedJsInterface(hybridSpeedFragment: PostSpeedFragment, webView: WebView) :
        ContentJsInterface(hybridSpeedFragment, webView) {

        /**
         * The extra command is added only when the processor is an ExtraBridgeProcessor; any other
         * processor gets just the base registrations.
         */
        override fun registerExtraBridge(processor: BridgeProcessor) {
            super.registerExtraBridge(processor)
            (processor as? ExtraBridgeProcessor)?.let {
                with(it) {
                    addExtraBridge(object : BridgeCommand(webView, (processor as ProcessorBridge)) {
                        override fun runCommand(method: String?, params: JSONObject?): Boolean {
                            // Only "syncTerminal" is handled here; any other method name returns
                            // false.
                            when (method) {
                                "syncTerminal" -> {

                                    with(mPost) {
                                        // A missing "isLike" leaves the flag unchanged, but
                                        // getIntValue gives 0 for a missing count. So
                                        // {"like":{"isLike":true}} sets isLike to true and likeCnt
                                        // to 0.
                                        params?.getJSONObject("like")?.let {like ->
                                            like.getBoolean("isLike")?.let {
                                                this?.isLike = it
                                            }
                                            like.getIntValue("likeCnt").also {
                                                this?.likeCnt = it
                                            }
                                        }
                                        // Each section is read only if its object is present, so a
                                        // partial payload updates only the sections it contains.
                                        params?.getJSONObject("followAuthor")?.let {followAuthor ->
                                            followAuthor.getBoolean("isFollowAuthor")?.let {
                                                this?.isFollowAuthor = it
                                            }
                                        }
                                        params?.getJSONObject("follow")?.let {follow ->
                                            follow.getBoolean("isFollow")?.let {
                                                this?.isFollowPost = it
                                            }
                                            follow.getIntValue("followCnt").also {
                                                this?.followCount = it
                                            }
                                        }
                                        params?.getJSONObject("share")?.let {share ->
                                            share.getIntValue("shareCount").also {
                                                this?.shareCount = it
                                            }
                                        }
                                        params?.getJSONObject("comment")?.let {comment ->
                                            comment.getIntValue("commentCnt").also {
                                                this?.totalCommentCount = it
                                            }
                                        }
                                    }
                                    // Runs after every syncTerminal call, even when mPost is null
                                    // or params held none of the sections.
                                    mUpdateListener?.invoke()
                                    return true
                                }
                            }
                            return false
                        }
                        // The namespace and category returned here, together with the method name,
                        // identify this command to the bridge.
                        override fun nameSpace(): String {
                            return "vc"
                        }
                        override fun category(): String {
                            return "discuss"
                        }
                    })
                }
            }
        }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before calling super so the value is already in place while the base class's
        // onCreate runs.
        reportViewAppear = false
        super.onCreate(savedInstanceState)
    }

    override fun onTitleChange(title: String?, subtitle: String?, callback: ((Boolean) -> Unit)?) {
        // view!! throws if this is called while the fragment has no view.
        view!!.findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout).setTitle(StringUtil.check(title))
    }

    override fun getPageTitle(): String {
        return "牛客讨论区"
    }

    override fun getJSInterface(): BridgeJsInterface {
        return PostSpeedJsInterface(this, mWebView)
    }

    /**
     * Sends only the id and tracking fields, so the page has to load the post itself. The data
     * event goes out before viewDidAppear.
     */
    fun quickOpenPostById(postId: Long, logId: String, trackId: String, entityId: String, dolphin: String) {
        bridgeJsInterface.callWebView("event.post.setData", hashMapOf(
            "id" to postId,
            "logId" to logId,
            "trackId" to trackId,
            "entityId" to entityId,
            "dolphin_var" to dolphin
        ))
        bridgeJsInterface.callWebView("event:viewDidAppear", null)
    }

    fun quickOpenPostByPost(
        post: Post,
        logId: String,
        trackId: String,
        entityId: String,
        dolphin: String,
        updateListener : () -> Unit
    ) {
        // Start time that quickPostClear subtracts from to get the view duration.
        pageViewStartTime = System.currentTimeMillis()
        mPost = post
        mUpdateListener = updateListener
        // An empty originContent falls back to the id-only path. mPost and the listener are
        // already set by then, so later syncs still reach this post.
        if(post.originContent.isNotEmpty()) {
            bridgeJsInterface.callWebView("event.post.setData", hashMapOf(
                "post" to Gson().toJson(post),
                "id" to post.postId,
                "logId" to logId,
                "trackId" to trackId,
                "entityId" to entityId,
                "dolphin_var" to dolphin
            ))
            bridgeJsInterface.callWebView("event:viewDidAppear", null)
        } else {
            quickOpenPostById(post.postId, logId, trackId, entityId, dolphin)
        }
    }

    fun setFirstTimeData(event: NCCommonPostItemProvider.HomePostQuickOpenEve) {
        firstTimeData = event
    }

    fun quickPostClear() {
        view!!.findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout).clear()
        // The page is told it disappeared before its post data is cleared.
        bridgeJsInterface.callWebView("event:viewDidDisappear", null)
        bridgeJsInterface.callWebView("event.post.clearData", null)
        // The duration is reported in minutes, so a 90000 ms view is sent as 1.5.
        Gio.track(
            "pageViewTime", mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000,
                "pageName_var" to "帖子终端页",
                "pageTab1_var" to ""
            )
        )
    }

    override fun onWebViewPageFinished() {
        super.onWebViewPageFinished()
        // The stored request is replayed with its own post, tracking fields and listener. It is
        // then cleared, so each setFirstTimeData call opens at most once.
        firstTimeData?.run {
            quickOpenPostByPost(
                post,
                logId,
                trackId,
                entityId,
                dolphin,
                updateListener
            )
            firstTimeData = null
        }
    }
}
