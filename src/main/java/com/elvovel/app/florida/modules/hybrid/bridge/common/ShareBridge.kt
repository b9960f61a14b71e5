/*
 * Handles bridge commands from a web page in the "vc" namespace under the "share" category:
 * sharing a link, image, text or mini program, and showing a native action sheet. For each share
 * action, a non-empty "to" shares straight to one target through ShareHelper, and the media name
 * and success flag go back to the page. An empty or missing "to" instead turns the whole params
 * object into a ShareData and opens MoreActionHelper's board, whose callback relays results to the
 * page. Action-sheet callbacks first pass through isShouldContinueAction, which can stop edits of
 * content flagged as coming from PC.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.common

import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.elvovel.app.florida.common.moreactions.MoreActionHelper
import com.elvovel.app.florida.common.moreactions.model.MoreActionsData
import com.elvovel.app.florida.common.share.ShareBoardItem
import com.elvovel.app.florida.common.share.ShareData
import com.elvovel.app.florida.common.share.ShareHelper
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.models.enums.ShareTypeEnum
import com.elvovel.app.nc_core.entity.NC_SHARE_MEDIA
import unnamed.BaseBridgeCommand
import unnamed.BridgeHandler

class ShareBridge(webView: WebView, handler: BridgeHandler? = null) : BaseBridgeCommand(webView, handler) {

    override fun category(): String {
        return "share"
    }

    override fun nameSpace(): String {
        return "vc"
    }

    override fun runCommand(action: String?, params: JSONObject?): Boolean {
        when (action) {
            "link" -> {
                // With no activity the command still counts as handled, and the page gets no
                // callback; a non-AppCompatActivity likewise does nothing.
                activity ?: return true
                (activity as? AppCompatActivity)?.let { appCompatActivity ->
                    val to = params?.getString("to") ?: ""
                    // A non-empty "to" picks the direct single-target share, and anything else
                    // opens the board so the user can choose.
                    if (to.isNotEmpty()) {
                        // Missing fields become empty strings, so ShareData is always built from
                        // non-null values.
                        val title = params?.getString("title") ?: ""
                        val content = params?.getString("content") ?: ""
                        val link = params?.getString("link") ?: ""
                        val src = params?.getString("src") ?: ""

                        ShareData.shareDataForLink(title, content, link, src).apply {
                            // Reports the outcome as {"media": board item name or "", "isSuccess":
                            // flag}, sent with the original params.
                            shareListener = { isSuccess, share_media ->
                                val map = JSONObject()
                                val media = ShareBoardItem.getShareBoardItem(share_media)?.name ?: ""
                                map["media"] = media
                                map["isSuccess"] = isSuccess
                                insertJsCallback(params, map)
                            }
                            // convertShareTarget turns "to" into a numeric media code before the
                            // share starts.
                            ShareHelper(appCompatActivity, this).singleMedia(convertShareTarget(to)).go()
                        }
                    } else {
                        // The board callback forwards its first argument together with the
                        // "result" field of its second, which is cast to JSONObject.
                        MoreActionHelper()
                                .board(appCompatActivity) { url, param ->
                                    insertJsCallback(url, (param as JSONObject)["result"])
                                }
                                .withData(MoreActionsData(
                                        params,
                                        Gson().fromJson(params.toString(), ShareData::class.java).apply {
                                            // A non-empty link wins: data with both a link and a
                                            // valid image is shared as LINK. With neither,
                                            // shareType keeps the value it got from parsing.
                                            if (!link.isNullOrEmpty()) {
                                                shareType = ShareTypeEnum.LINK
                                            } else if (validImage()) {
                                                shareType = ShareTypeEnum.IMAGE
                                            }
                                            preViewImg = true // 强制单模式预览大图
                                            // Tags the forward action so the board can report it
                                            // back under actionName "forward".
                                            forwardCallJsData = JSONObject().also { json -> json["actionName"] = "forward" }
                                        }
                                ))
                                .go()
                    }
                }
            }
            "image" -> {
                // This branch has the same structure as "link", without the link field.
                activity ?: return true
                (activity as? AppCompatActivity)?.let { appCompatActivity ->
                    val to = params?.getString("to") ?: ""
                    if (to.isNotEmpty()) {
                        val title = params?.getString("title") ?: ""
                        val content = params?.getString("content") ?: ""
                        // Falls back to "image" only when "src" is absent; an empty "src" string
                        // is kept as is.
                        val src = params?.getString("src") ?: params?.getString("image") ?: ""

                        // The listener builds the same media and isSuccess reply as in the link
                        // branch.
                        ShareData.shareDataForImage(title, content, src).apply {
                            shareListener = { isSuccess, share_media ->
                                val map = JSONObject()
                                val media = ShareBoardItem.getShareBoardItem(share_media)?.name ?: ""
                                map["media"] = media
                                map["isSuccess"] = isSuccess
                                insertJsCallback(params, map)
                            }
                            ShareHelper(appCompatActivity, this).singleMedia(convertShareTarget(to)).go()
                        }
                    } else {
                        MoreActionHelper()
                                .board(appCompatActivity) { url, param ->
                                    insertJsCallback(url, (param as JSONObject)["result"])
                                }
                                .withData(MoreActionsData(
                                        params,
                                        JsonUtils.fromJson(JsonUtils.toJsonString(params), ShareData::class.java)?.apply {
                                            // Image shares are always typed IMAGE here, whatever
                                            // else the params contain.
                                            shareType = ShareTypeEnum.IMAGE
                                            // An explicit "preViewImg" is honoured, so
                                            // {"preViewImg": false} turns preview off; without the
                                            // key it stays on.
                                            preViewImg = if (params != null && params.containsKey("preViewImg")) {
                                                params.getBooleanValue("preViewImg")
                                            } else {
                                                true // 默认预览大图
                                            }
                                        }
                                ))
                                .go()
                    }
                }
            }
            "text" -> {
                (activity as? AppCompatActivity)?.let { appCompatActivity ->
                    val to = params?.getString("to") ?: ""
                    // Unlike link and image, no separate null-activity check is made, because the
                    // AppCompatActivity cast already skips a null activity.
                    if (to.isNotEmpty()) {
                        val title = params?.getString("title") ?: ""
                        val content = params?.getString("content") ?: ""
                        // Text shares carry only a title and content, with no link or image.
                        ShareData.shareDataForText(title, content).apply {
                            shareListener = { isSuccess, share_media ->
                                val map = JSONObject()
                                val media = ShareBoardItem.getShareBoardItem(share_media)?.name ?: ""
                                map["media"] = media
                                map["isSuccess"] = isSuccess
                                insertJsCallback(params, map)
                            }
                            ShareHelper(appCompatActivity, this).singleMedia(convertShareTarget(to)).go()
                        }
                    } else {
                        MoreActionHelper()
                                .board(appCompatActivity) { url, param ->
                                    insertJsCallback(url, (param as JSONObject)["result"])
                                }
                                .withData(MoreActionsData(
                                        params,
                                        Gson().fromJson(params.toString(), ShareData::class.java).apply {
                                            // The board is told the content is plain text, so the
                                            // type is set no matter what the params hold.
                                            shareType = ShareTypeEnum.TEXT
                                            forwardCallJsData = JSONObject().also { json -> json["actionName"] = "forward" }
                                        }
                                ))
                                .go()
                    }
                }
            }
            "miniProgram" -> {
                (activity as? AppCompatActivity)?.let { appCompatActivity ->
                    val to = params?.getString("to") ?: ""
                    if (to.isNotEmpty()) {
                        // The image for the mini-program card uses the same "src"-then-"image"
                        // fallback as the image share.
                        val src = params?.getString("src") ?: params?.getString("image") ?: ""
                        val userName = params?.getString("userName") ?: ""
                        val path = params?.getString("path") ?: ""
                        val title = params?.getString("title") ?: ""
                        val content = params?.getString("content") ?: ""
                        val link = params?.getString("link") ?: ""
                        // userName and path identify the mini program, and link and src are passed
                        // along with them.
                        ShareData.shareDataForMiniProgram(userName, path, title, content, link, src).apply {
                            shareListener = { isSuccess, share_media ->
                                val map = JSONObject()
                                val media = ShareBoardItem.getShareBoardItem(share_media)?.name ?: ""
                                map["media"] = media
                                map["isSuccess"] = isSuccess
                                insertJsCallback(params, map)
                            }
                            ShareHelper(appCompatActivity, this).singleMedia(convertShareTarget(to)).go()
                        }
                    } else {
                        MoreActionHelper()
                                .board(appCompatActivity) { url, param ->
                                    insertJsCallback(url, (param as JSONObject)["result"])
                                }
                                .withData(MoreActionsData(
                                        params,
                                        Gson().fromJson(params.toString(), ShareData::class.java).apply {
                                            // The type is set to MINIPROGRAM and the forward tag
                                            // is added, as in the other board branches.
                                            shareType = ShareTypeEnum.MINIPROGRAM
                                            forwardCallJsData = JSONObject().also { json -> json["actionName"] = "forward" }
                                        }
                                ))
                                .go()
                    }
                }
            }
            "moreActionSheet" -> {
                (activity as? AppCompatActivity)?.let {
                    // Unlike the share boards, this board's data is parsed straight into
                    // MoreActionsData, with originData set to the raw params. If parsing yields
                    // null, a MoreActionsData is built from the params alone.
                    MoreActionHelper()
                            .board(it) { url, param ->
                                if (isShouldContinueAction(url, param)) {
                                    // The JS callback is skipped when isShouldContinueAction
                                    // returns false.
                                    insertJsCallback(url, param)
                                }
                            } //native显示
                            .withData(
                                JsonUtils.fromJson(JsonUtils.toJsonString(params), MoreActionsData::class.java)
                                    ?.also { data -> data.originData = params } ?: MoreActionsData(params)
                            ).go()
                }
            }
            else -> {
                // Unknown actions return false; every case above returns true even when it did
                // nothing.
                return false
            }
        }
        return true
    }

    /**
     * Numeric strings such as "3" or "-1" pass through unchanged. Names map to their
     * NC_SHARE_MEDIA value, and any other name falls back to WEIXIN, so "facebook" shares to
     * WEIXIN.
     */
    private fun convertShareTarget(to: String): String {
        return if (to.toIntOrNull() != null) {
            to
        } else {
            when (to) {
                "qq" -> NC_SHARE_MEDIA.QQ.value.toString()
                "weixin" -> NC_SHARE_MEDIA.WEIXIN.value.toString()
                "sina" -> NC_SHARE_MEDIA.SINA.value.toString()
                "circle" -> NC_SHARE_MEDIA.WEIXIN_CIRCLE.value.toString()
                else -> NC_SHARE_MEDIA.WEIXIN.value.toString()
            }
        }
    }

    /**
     * Without result.result.parentIdx the action goes ahead. Otherwise parentIdx selects an entry
     * in params.moreActions, whose "type" is read only when the index is below the array size.
     */
    private fun isShouldContinueAction(params: JSONObject?, result: Any?): Boolean {
        val json = result as? JSONObject
        json?.getJSONObject("result")?.getInteger("parentIdx")?.let { index ->
            var actionType = ""
            params?.getJSONArray("moreActions")?.also {
                if (it.size > index) {
                    actionType = it.getJSONObject(index)?.getString("type") ?: ""
                }
            }
            // The "share" object is parsed to ShareData only to read its isFromPC flag.
            val shareDataJson = Gson().fromJson(params?.getJSONObject("share")?.toString(), ShareData::class.java)
            // Editing content that came from PC is refused with a toast telling the user to edit
            // on a computer, and false stops the callback to the page.
            if (actionType == "actionEdit" && shareDataJson?.isFromPC == true) {
                Toaster.showToast("此内容不支持在手机端编辑，请在电脑端操作～")
                return false
            }
            return true
        }
        return true
    }
}
