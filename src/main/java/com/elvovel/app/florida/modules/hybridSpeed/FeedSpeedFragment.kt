/*
 * Shows a feed item in a reused WebView by handing feed data to the already-loaded page through
 * the JS bridge. Data that arrives before the page has loaded waits in firstTimeData and is
 * replayed once from onWebViewPageFinished. Later opens call quickOpenFeedByFeed directly. Opening
 * sends setData and then viewDidAppear; quickFeedClear sends viewDidDisappear and clearData and
 * logs view time. The page reports like and comment changes through the vc/feed syncTerminal
 * bridge, which copies them into mFeed and calls the update listener.
 */
package com.elvovel.app.florida.modules.hybridSpeed

import android.os.Bundle
import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.R
import com.elvovel.app.florida.common.bean.Feed
import com.elvovel.app.florida.common.widget.NCCommonFeedItemProvider
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.modules.hybrid.BridgeJsInterface
import com.elvovel.app.florida.views.widgets.UserInfoTitleToolBar
import com.elvovel.app.nc_core.trace.Gio

import unnamed.BridgeProcessor
import unnamed.ExtraBridge
import unnamed.ExtraBridgeProcessor

class FeedSpeedFragment : BaseContentFragment() {

    // 点击进入到这个页面的FeedInfo实体类
    var mFeed: Feed? = null

    // 首次打开时传入的数据，在onWebViewPageFinished后加载
    private var firstTimeData: NCCommonFeedItemProvider.HomeFeedQuickOpenEve? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the flag is already false while the base class's onCreate
        // runs.
        reportViewAppear = false

        super.onCreate(savedInstanceState)
    }

    override fun onWebViewPageFinished() {
        super.onWebViewPageFinished()
        // Replayed only once: clearing it stops a later page-finished callback, such as a reload,
        // from reopening the same feed.
        firstTimeData?.let {
            quickOpenFeedByFeed(it.feed, it.logId, it.trackId, it.entityId, it.dolphin, it.updateListener)
            firstTimeData = null
        }
    }

    /**
     * Reports view time in minutes measured from the last quickOpenFeedByFeed call, e.g. 90000 ms
     * since opening gives 1.5.
     */
    fun quickFeedClear() {
        requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout).clear()
        bridgeJsInterface.callWebView("event:viewDidDisappear", null)
        bridgeJsInterface.callWebView("event.feed.clearData", null)

        // gio打点pageViewTime
        Gio.track(
            "pageViewTime", mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000,
                "pageName_var" to "动态终端页",
                "pageTab1_var" to ""
            )
        )
    }

    /**
     * @param updateListener 点赞或评论数更新时回调
     */
    fun quickOpenFeedByFeed(
        feed: Feed,
        logId: String,
        trackId: String,
        entityId: String,
        dolphin: String,
        updateListener: () -> Unit
    ) {
        // Reset on every open so the next quickFeedClear measures only this visit.
        pageViewStartTime = System.currentTimeMillis()

        mFeed = feed
        mUpdateListener = updateListener

        // With extraInfo the page gets the full feed body and nativeCanFast; without it only
        // identifiers are sent, via quickOpenFeedById.
        if (feed.extraInfo != null) {
            val data = hashMapOf(
                "feed" to feed.extraInfo.toString(),
                "uuid" to feed.momentUuid,
                "logId" to logId,
                "nativeCanFast" to true,
                "trackId" to trackId,
                "entityId" to entityId,
                "dolphin_var" to dolphin,
            )
            bridgeJsInterface.callWebView("event.feed.setData", data)
            // Sent after setData so the page already holds the new feed when it is told it is
            // visible.
            bridgeJsInterface.callWebView("event:viewDidAppear", null)
        } else {
            quickOpenFeedById(feed.momentUuid, logId, trackId, entityId, dolphin)
        }
    }

    /**
     * Sends only identifiers, with no feed body, then marks the page visible.
     */
    fun quickOpenFeedById(uuid: String, logId: String, trackId: String, entityId: String, dolphin: String) {
        val data = hashMapOf(
            "uuid" to uuid,
            "logId" to logId,
            "trackId" to trackId,
            "entityId" to entityId,
            "dolphin_var" to dolphin,
        )
        bridgeJsInterface.callWebView("event.feed.setData", data)

        bridgeJsInterface.callWebView("event:viewDidAppear", null)
    }

    override fun getJSInterface(): BridgeJsInterface {
        return FeedSpeedJsInterface(this, mWebView)
    }

    override fun getPageTitle(): String {
        return "云帆动态"
    }

    override fun onTitleChange(newTitle: String?, oldTitle: String?, canBack: ((Boolean) -> Unit)?) {
        requireView().findViewById<UserInfoTitleToolBar>(R.id.toolbar_layout)?.apply {
            setTitle(StringUtil.check(newTitle))
        }
    }

    /**
     * If this is called after the page has finished loading, the data waits until the next
     * onWebViewPageFinished.
     */
    fun setFirstTimeData(data: NCCommonFeedItemProvider.HomeFeedQuickOpenEve) {
        firstTimeData = data
    }

    inner class FeedSpeedJsInterface(hybridSpeedFragment: FeedSpeedFragment, webView: WebView) :
        ContentJsInterface(hybridSpeedFragment, webView) {

        override fun registerExtraBridge(processor: BridgeProcessor) {
            super.registerExtraBridge(processor)
            if (processor is ExtraBridgeProcessor) {
                processor.addExtraBridge(object : ExtraBridge<ExtraBridgeProcessor>(webView, processor) {
                    override fun nameSpace(): String {
                        return "vc"
                    }

                    override fun category(): String {
                        return "feed"
                    }

                    // For syncTerminal, isLike changes only when the key is present, while
                    // getIntValue turns a missing likeCnt or commentCnt into 0. For example
                    // {"like":{"isLike":true,"likeCnt":5}} sets isLike true and likeCnt 5 and
                    // leaves the comment count alone. The listener runs even when data is null.
                    // Returning false passes other methods on as unhandled.
                    override fun runCommand(method: String?, data: JSONObject?): Boolean {
                        if (method == "syncTerminal") {
                            data?.getJSONObject("like")?.apply {
                                getBoolean("isLike")?.let {
                                    mFeed?.isLike = it
                                }
                                mFeed?.likeCnt = getIntValue("likeCnt")
                            }
                            data?.getJSONObject("comment")?.apply {
                                mFeed?.totalCommentCount = getIntValue("commentCnt")
                            }
                            mUpdateListener?.invoke()

                            return true
                        }

                        return false
                    }
                })
            }
        }
    }


}
