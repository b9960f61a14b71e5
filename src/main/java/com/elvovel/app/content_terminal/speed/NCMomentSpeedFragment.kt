/*
 * Shows a moment's content in a WebView page and passes native data both ways through the JS
 * bridge. `processLogic` loads the current moment from `NCMomentSpeedActivity` and reads the "id"
 * argument. `quickOpen` then sends that moment, together with the launch arguments, to the page
 * through "event.feed.setData". When the page is left, `clearQuickData` tells the page to drop the
 * data and reports how long it was viewed. The three bridges registered here let the page call
 * back: one syncs like, follow, share and comment changes over EventBus, one opens a video page,
 * and one returns the moment's extraInfo to a JS callback.
 */
package com.elvovel.app.content_terminal.speed

import android.app.Activity
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.content_terminal.ContentTerminalLauncher.ContentDataSyncEvent
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.entity.feed.v2.Moment
import com.elvovel.app.nc_core.entity.feed.v2.MomentData
import com.elvovel.app.nc_core.trace.Gio
import com.elvovel.app.router.app.service.AppVideoService
import unnamed.BaseBridgeCommand
import unnamed.BridgeResponseHelper
import org.greenrobot.eventbus.EventBus
import unnamed.PageStackTracker
import unnamed.ServiceRouter
import unnamed.SyncBridgeHandler

class NCMomentSpeedFragment : NCContentSpeedBaseFragment() {

    /**
     * Taken from the "id" argument. `syncTerminal` uses it to build a placeholder `Moment` when no
     * moment has been loaded.
     */
    private var momentId: String? = null

    /**
     * Filled only while null, so later `processLogic` runs keep the moment that was loaded first.
     */
    private var moment: Moment? = null

    /**
     * 通知 h5 清除 feed 数据, 并上报页面浏览时长
     */
    override fun clearQuickData() {
        BridgeResponseHelper.callJsFinal(webView, "event.feed.clearData", null)
        // Reports view time in minutes: the difference in milliseconds divided by 60000. For
        // example, 90000 ms gives 1.5. `quickOpen` sets the start time.
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000,
                "pageName_var" to "\u52a8\u6001\u7ec8\u7aef\u9875",
                "pageTab1_var" to ""
            )
        )
    }

    override fun processLogic() {
        if (moment == null) {
            moment = NCMomentSpeedActivity.getCurrMoment()
        }
        momentId = arguments?.getString("id")
        // Both fields are assigned before `super.processLogic()` runs, so any base logic run from
        // there already sees them.
        super.processLogic()
    }

    override fun getContent(): BaseContent? = moment

    override fun quickOpen() {
        // Sets the start point for the pageViewTime computed in `clearQuickData`.
        setPageViewStartTime(System.currentTimeMillis())
        // Any argument that is missing becomes an empty string, so the page always receives these
        // keys.
        var map = hashMapOf<String, Any?>(
            "id" to (arguments?.getString("id") ?: ""),
            "uuid" to (arguments?.getString("uuid") ?: ""),
            "logId" to (arguments?.getString("logId") ?: ""),
            "trackId" to (arguments?.getString("trackId") ?: ""),
            "entityId" to (arguments?.getString("entityId") ?: ""),
            "dolphin_var" to (arguments?.getString("dolphin_var") ?: ""),
            "nativeCanFast" to true
        )
        // When a moment exists, its own uuid replaces the argument uuid. The whole moment is also
        // sent as JSON under "feed", and its contentType is sent as text under "type".
        moment?.let {
            map.putAll(
                hashMapOf(
                    "feed" to (JsonUtils.toJsonString(it) ?: ""),
                    "type" to "${it.contentType}",
                    "uuid" to (it.momentData?.uuid ?: "")
                )
            )
        }
        // The "extra" bundle is copied last, so its keys win over any same-named key set above. A
        // key with a null value is stored as null.
        arguments?.getBundle("extra")?.apply {
            for (s in keySet()) {
                map[s] = get(s)
            }
        }
        BridgeResponseHelper.callJsFinal(webView, "event.feed.setData", map)
    }

    override fun getPageTitle(): String = "示例"

    /**
     * The bridges are added only when the bridge processor is a `SyncBridgeHandler` and the
     * WebView exists. Otherwise nothing is registered and no error is raised.
     */
    override fun registerCustomBridge() {
        super.registerCustomBridge()
        ((webHelper?.bridgeProcessor) as? SyncBridgeHandler)?.let { handler ->
            webView?.let { view ->
                webHelper?.addExtraBridge(
                    SyncTerminalBridge(
                        view,
                        handler,
                        this@NCMomentSpeedFragment
                    )
                )
                webHelper?.addExtraBridge(
                    VideoDetailBridge(
                        view,
                        handler,
                        this@NCMomentSpeedFragment
                    )
                )
                webHelper?.addExtraBridge(
                    ExtraInfoBridge(
                        view,
                        handler,
                        this@NCMomentSpeedFragment
                    )
                )
            }
        }
    }

    /**
     * Handles the page's "syncTerminal" command in feed/vc and turns it into a
     * `ContentDataSyncEvent` for other native pages.
     */
    internal class SyncTerminalBridge(
        webView: WebView,
        syncBridgeHandler: SyncBridgeHandler,
        private val fragment: NCMomentSpeedFragment
    ) : BaseBridgeCommand(webView, syncBridgeHandler) {

        override fun category(): String {
            return "feed"
        }

        override fun nameSpace(): String {
            return "vc"
        }

        override fun runCommand(command: String?, data: JSONObject?): Boolean {
            return when (command) {
                "syncTerminal" -> {
                    // If the fragment has a moment, it is changed in place, so the fragment sees
                    // the new counts too. If not, a placeholder is built from `momentId` with an
                    // empty `FrequencyData`, so the counts have somewhere to go.
                    var moment = fragment.moment ?: Moment().apply {
                        momentData = MomentData(fragment.momentId)
                        frequencyData = FrequencyData()
                    }
                    val event = ContentDataSyncEvent(moment)
                    // Each sub-object in the data updates its fields and adds its sync type.
                    // `isLike` is applied only when present, but `getIntValue` returns 0 for a
                    // missing key. So `{"like":{"isLike":true}}` sets `likeCnt` to 0.
                    data?.getJSONObject("like")?.apply {
                        getBoolean("isLike")?.apply { moment.frequencyData?.isLike = this }
                        moment.frequencyData?.likeCnt = getIntValue("likeCnt")
                        event.addType(ContentDataSyncEvent.SyncType.LIKE)
                    }
                    data?.getJSONObject("followAuthor")?.apply {
                        getBoolean("isFollowAuthor")?.apply { moment.userBrief?.followed = this }
                        event.addType(ContentDataSyncEvent.SyncType.FOLLOW_USER)
                    }
                    data?.getJSONObject("follow")?.apply {
                        getBoolean("isFollow")?.apply { moment.frequencyData?.isFollow = this }
                        moment.frequencyData?.followCnt = getIntValue("followCnt")
                        event.addType(ContentDataSyncEvent.SyncType.FOLLOW)
                    }
                    // The share count is read from the key "shareCount", not "shareCnt".
                    data?.getJSONObject("share")?.apply {
                        moment.frequencyData?.shareCnt = getIntValue("shareCount")
                        event.addType(ContentDataSyncEvent.SyncType.SHARE)
                    }
                    data?.getJSONObject("comment")?.apply {
                        moment.frequencyData?.totalCommentCnt = getIntValue("commentCnt")
                        event.addType(ContentDataSyncEvent.SyncType.COMMENT)
                    }
                    // The event is posted even when the data held none of these objects, so it can
                    // carry no sync types.
                    EventBus.getDefault().post(event)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Handles the "videoDetail" command by returning to an existing video page or opening a new
     * one.
     */
    internal class VideoDetailBridge(
        webView: WebView,
        syncBridgeHandler: SyncBridgeHandler,
        private val fragment: NCMomentSpeedFragment
    ) : BaseBridgeCommand(webView, syncBridgeHandler) {

        override fun category(): String {
            return "feed"
        }

        override fun nameSpace(): String {
            return "vc"
        }

        override fun runCommand(command: String?, data: JSONObject?): Boolean {
            return when (command) {
                "videoDetail" -> {
                    // Turning a missing value into text gives the string "null", which is then
                    // passed on to the launcher.
                    val entityId = "${data?.get("entityId")}"
                    val entityType = "${data?.get("entityType")}"
                    // Only a real Boolean true counts; the string "true" does not.
                    val isReusePage = data?.get("isReuse") == true
                    var jumpVideo = true
                    if (isReusePage) {
                        // 上一页已是视频终端页时, 直接关闭当前页返回
                        val stackInfo = PageStackTracker.peekLastPage()
                        // Checks whether the last page's `pageObject` starts with the video
                        // terminal's class name.
                        if (stackInfo != null && stackInfo.pageObject?.startsWith("${ServiceRouter.getServiceProvider(AppVideoService::class.java)?.videoTerminalQualifiedName}") == true) {
                            jumpVideo = false
                        }
                        // If the page below is already a video page, this page closes to show it
                        // instead of opening a second one.
                        if (!jumpVideo) {
                            (fragment.context as? Activity)?.finish()
                            return true
                        }
                    }
                    // If the fragment has no context, nothing is launched, but the command is
                    // still reported as handled.
                    fragment.context?.apply {
                        ServiceRouter.getServiceProvider(AppVideoService::class.java)
                            ?.launchVideoTerminalActivity(this, entityId, entityType)
                    }
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Handles the "getExtraInfo" command in track/api by answering the page's callback with the
     * moment's extraInfo.
     */
    internal class ExtraInfoBridge(
        webView: WebView,
        syncBridgeHandler: SyncBridgeHandler,
        private val fragment: NCMomentSpeedFragment
    ) : BaseBridgeCommand(webView, syncBridgeHandler) {

        override fun category(): String {
            return "track"
        }

        override fun nameSpace(): String {
            return "api"
        }

        override fun runCommand(command: String?, data: JSONObject?): Boolean {
            return when (command) {
                "getExtraInfo" -> {
                    // The callback gets null when there is no moment or no extraInfo. Otherwise it
                    // gets extraInfo serialized by fastjson.
                    insertJsCallback(
                        data, if (fragment.moment?.extraInfo == null) {
                            null
                        } else {
                            JSON.toJSONString(fragment.moment?.extraInfo)
                        }
                    )
                    true
                }

                else -> false
            }
        }
    }

}
