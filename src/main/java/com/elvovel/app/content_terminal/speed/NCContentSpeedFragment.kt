package com.elvovel.app.content_terminal.speed

import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.content_terminal.ContentTerminalLauncher.ContentDataSyncEvent
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import com.elvovel.app.nc_core.entity.feed.v2.ContentDataVO
import com.elvovel.app.nc_core.entity.feed.v2.ContentVo
import com.elvovel.app.nc_core.entity.feed.v2.FrequencyData
import com.elvovel.app.nc_core.trace.Gio
import org.greenrobot.eventbus.EventBus
import unnamed.BaseBridgeCommand
import unnamed.BridgeResponseHelper
import unnamed.SyncBridgeHandler

/**
 * 内容（帖子）终端的极速页：数据由 [NCContentSpeedActivity] 的 ContentVo 或 id 交给 h5。
 */
class NCContentSpeedFragment : NCContentSpeedBaseFragment() {

    private var contentId: String? = null

    private var content: ContentVo? = null

    /**
     * 通知 h5 清除帖子数据, 并上报页面浏览时长
     */
    override fun clearQuickData() {
        // Passes null as the parameters, since clearing needs no data.
        BridgeResponseHelper.callJsFinal(webView, "event.post.clearData", null)
        Gio.track(
            "pageViewTime",
            mapOf(
                "pageViewTime_var" to (System.currentTimeMillis() - pageViewStartTime).toDouble() / 60000,
                "pageName_var" to "帖子终端页",
                "pageTab1_var" to ""
            )
        )
    }

    override fun processLogic() {
        // The activity's current content is taken only when none is set yet; it may still be null
        // afterwards.
        if (content == null) {
            content = NCContentSpeedActivity.getCurrContent()
        }
        // The id from the arguments is the fallback used by SyncTerminalBridge when content is
        // null.
        contentId = arguments?.getString("id")
        super.processLogic()
    }

    override fun getContent(): BaseContent? = content

    override fun quickOpen() {
        // The start time is reset on every quickOpen, and clearQuickData measures from it.
        setPageViewStartTime(System.currentTimeMillis())
        // Missing arguments are sent as empty strings, not null.
        val map = hashMapOf<String, Any?>(
            "id" to (arguments?.getString("id") ?: ""),
            "logId" to (arguments?.getString("logId") ?: ""),
            "trackId" to (arguments?.getString("trackId") ?: ""),
            "entityId" to (arguments?.getString("entityId") ?: ""),
            "dolphin_var" to (arguments?.getString("dolphin_var") ?: ""),
            "nativeCanFast" to true
        )
        // 有缓存的内容时一并交给 h5，h5 可直接渲染
        content?.let {
            // A null serialisation is sent as "" so the key is still present.
            map["post"] = JsonUtils.toJsonString(it) ?: ""
            map["type"] = "${it.contentType}"
        }
        // The extra entries are copied last, so they override same-named keys, including "id" and
        // "post".
        arguments?.getBundle("extra")?.apply {
            for (s in keySet()) {
                map[s] = get(s)
            }
        }
        BridgeResponseHelper.callJsFinal(webView, "event.post.setData", map)
    }

    override fun getPageTitle(): String = "帖子详情"

    override fun registerCustomBridge() {
        super.registerCustomBridge()
        ((webHelper?.bridgeProcessor) as? SyncBridgeHandler)?.let { handler ->
            webView?.let { view ->
                webHelper?.addExtraBridge(SyncTerminalBridge(view, handler, this@NCContentSpeedFragment))
            }
        }
    }

    /**
     * h5 上的点赞、关注、分享、评论同步到内容，并通知其他打开这条内容的页面
     */
    internal class SyncTerminalBridge(
        webView: WebView,
        syncBridgeHandler: SyncBridgeHandler,
        private val fragment: NCContentSpeedFragment
    ) : BaseBridgeCommand(webView, syncBridgeHandler) {

        override fun category(): String = "feed"

        override fun nameSpace(): String = "vc"

        override fun runCommand(command: String?, data: JSONObject?): Boolean {
            // Other commands return false, which leaves them unhandled by this bridge.
            if (command != "syncTerminal") return false
            // Without cached content, a stub carrying only the id and an empty FrequencyData still
            // lets the event name the content.
            val content = fragment.content ?: ContentVo(ContentDataVO(id = fragment.contentId)).apply {
                frequencyData = FrequencyData()
            }
            val event = ContentDataSyncEvent(content)
            data?.getJSONObject("like")?.apply {
                // isLike changes only when present, but getIntValue yields 0 for a missing
                // likeCnt, so the count is then reset to 0.
                getBoolean("isLike")?.apply { content.frequencyData?.isLike = this }
                content.frequencyData?.likeCnt = getIntValue("likeCnt")
                event.addType(ContentDataSyncEvent.SyncType.LIKE)
            }
            data?.getJSONObject("followAuthor")?.apply {
                getBoolean("isFollowAuthor")?.apply { content.userBrief?.followed = this }
                event.addType(ContentDataSyncEvent.SyncType.FOLLOW_USER)
            }
            data?.getJSONObject("follow")?.apply {
                getBoolean("isFollow")?.apply { content.frequencyData?.isFollow = this }
                content.frequencyData?.followCnt = getIntValue("followCnt")
                event.addType(ContentDataSyncEvent.SyncType.FOLLOW)
            }
            data?.getJSONObject("share")?.apply {
                // The h5 key here is "shareCount", unlike the "…Cnt" keys of the other blocks.
                content.frequencyData?.shareCnt = getIntValue("shareCount")
                event.addType(ContentDataSyncEvent.SyncType.SHARE)
            }
            data?.getJSONObject("comment")?.apply {
                content.frequencyData?.totalCommentCnt = getIntValue("commentCnt")
                event.addType(ContentDataSyncEvent.SyncType.COMMENT)
            }
            // The event is posted even when no block matched, and then it carries no types.
            EventBus.getDefault().post(event)
            return true
        }
    }
}
