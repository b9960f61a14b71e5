/*
 * Handles JavaScript bridge calls from a WebView, both asynchronous ones and synchronous ones made
 * through a JS prompt. A synchronous call gets a random id, which is stored in the call's params
 * under "_sync_call_handler_id" and keyed to its JsPromptResult in a map. `handler` later looks
 * that id up, confirms the prompt with the JSON response and drops the entry. Any other response
 * is sent back to the page through the WebView reference.
 */
package unnamed

import android.util.Log
import android.webkit.JsPromptResult
import android.webkit.WebView

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.ncweb.common.NCWebUtil

import java.util.UUID

class SyncBridgeHandler(
    webView: WebView,
) : BaseBridgeHandler(webView), BridgeHandler {

    /**
     * Created lazily on the first synchronous call, so every read path must check `isInitialized`
     * first.
     */
    private lateinit var syncJsCallbackHandlers: MutableMap<String, JsPromptResult?>


    fun processBridge(
        action: String?,
        result: JsPromptResult? = null,
    ): Boolean {
        NCWebUtil.parseBridgeAction(action)?.let {
            // result 非空时为同步调用，记录回调以便在 handler 中通过 prompt 返回结果
            if (result != null) {
                // A fresh UUID per call keeps overlapping synchronous calls from answering each
                // other's prompts.
                val uuid = UUID.randomUUID().toString()
                it.param.put(
                    "_sync_call_handler_id",
                    uuid,
                )
                if (!::syncJsCallbackHandlers.isInitialized) {
                    syncJsCallbackHandlers = mutableMapOf()
                }
                syncJsCallbackHandlers[uuid] = result
            }

            // On failure the pending prompt is removed at once; for async calls the id lookup
            // finds nothing and the removal is skipped.
            return processBridge(it).also { success ->
                if (!success) {
                    removeSyncCallback(
                        callbackId = it.param.getString(
                            "_sync_call_handler_id",
                        ),
                    )
                }
            }
        } ?: run {
            Log.e(
                TAG,
                "NCWeb processBridge fail: $action due to parse BridgeCallEntity fail",
            )
            return false
        }
    }

    private fun removeSyncCallback(
        callbackId: String?,
    ) {
        // Async calls carry no id, so there is nothing to remove.
        if (StringUtil.isEmpty(callbackId)) {
            return
        }
        syncJsCallbackHandlers.remove(callbackId)
    }


    override fun handler(
        jsonObject: JSONObject?,
        data: Any?,
    ) {
        val callBackId = BridgeResponseHelper.parseCallBackId(jsonObject)
        val baseResponseData = BridgeResponseHelper.buildBaseResponseData(callBackId, data)
        if (BridgeResponseHelper.isSyncCall(jsonObject) && ::syncJsCallbackHandlers.isInitialized) {
            val callbackId = BridgeResponseHelper.getSyncCallbackId(jsonObject)
            // `remove` returns and drops the entry in one step, so each prompt is confirmed at
            // most once, and an unknown id does nothing.
            syncJsCallbackHandlers.remove(callbackId)?.let { jsPromptResult ->
                JSON.toJSONString(baseResponseData).let {
                    Logger.logD(BridgeResponseHelper.TAG, "insertJsPrompt：$it")
                    // 同步调用，通过 prompt 弹窗回调 JS
                    // 一次性回调函数，回调过函数后，从 map 里清理掉
                    jsPromptResult.confirm(it)
                }
            }
            // The internal id is stripped from the request object once the prompt has been
            // answered.
            jsonObject?.remove("_sync_call_handler_id")
        } else {
            // If the WebView is gone, the response is dropped.
            webViewRef?.get()?.let {
                BridgeResponseHelper.callJsFinal(it, jsonObject, data)
            }
        }

    }

}
