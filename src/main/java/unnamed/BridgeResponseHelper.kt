/*
 * Answers JavaScript bridge requests inside a WebView. Replies are built as javascript:fn({name,
 * data}) strings, with name taken from the request's callbackId, and are posted to the main thread
 * for evaluateJavascript. callJsCompleteIfNeeded sends to NCSwiftNativeCompleteEcho only when the
 * request sets needComplete, and callJsFinal sends to NCSwiftNativeEcho only when a callbackId is
 * present. The suspend helpers run a script and resume with its result.
 */
package unnamed

import android.util.Log
import android.webkit.ValueCallback
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor
import com.elvovel.app.florida.commonlib.utils.StringUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

object BridgeResponseHelper {

    val TAG = BridgeResponseHelper::class.java.simpleName

    // region Kotlin-First API

    /**
     * 主动调用 JS 函数，返回执行后的字符串
     * */
    suspend fun getJSInvokeResult(ncWebView: WebView?, script: String?): String? = suspendCancellableCoroutine { cont ->
        if (ncWebView == null || script.isNullOrEmpty()) {
            // Resumes with null right away without touching the WebView.
            cont.resume(null)
        } else {
            // The coroutine stays suspended until the main thread delivers the script's value; if
            // evaluateJavascript throws, only a log line is written and nothing resumes it.
            insertJsMethod(ncWebView, script, object : ValueCallback<String> {
                override fun onReceiveValue(value: String?) {
                    // WebView returns results JSON-encoded, so a string result comes back wrapped
                    // in double quotes; that quote character is what is passed here.
                    val result = StringUtil.customTrim(value, '"')
                    Logger.logD(TAG, "invokeJSWithResult:$script -> $value ->  $result")
                    cont.resume(result)
                }
            })
        }
    }

    suspend fun getPropertyFromWebView(ncWebView: WebView?, property: String): String? {
        return ncWebView?.let {
            // Reads the content of the head element whose property attribute contains the given
            // word; the value is inserted between single quotes, so it must not contain one.
            val script =
                String.format("document.head.querySelector(\"[property~='%s'][content]\").content", property)
            getJSInvokeResult(it, script)
        }
    }
    // endregion

    // region 主要执行业务

    fun callJsCompleteIfNeeded(ncWebView: WebView?, request: JSONObject?, data: Any?) {
        if (request == null || ncWebView == null) {
            return
        }
        // A missing needComplete key reads as false, so nothing is sent.
        val needComplete = request.getBooleanValue("needComplete")
        if (needComplete) {
            // A missing callbackId is still sent, as an empty name, unlike callJsFinal, which
            // returns without sending.
            val reqCallbackId = parseCallBackId(request)
            val method = buildJsMethod(
                "NCSwiftNativeCompleteEcho",
                buildBaseResponseData(reqCallbackId, data)
            )
            insertJsMethod(ncWebView,  method)
        }
    }

    fun callJsFinal(ncWebView: WebView?, request: JSONObject?, data: Any?) {
        if (request == null || ncWebView == null) {
            return
        }
        callJsFinal(ncWebView, parseCallBackId(request), data)
    }

    fun callJsFinal(ncWebView: WebView?, reqCallbackId: String?, data: Any?) {
        if (ncWebView == null) {
            return
        }
        if (StringUtil.isEmpty(reqCallbackId)) {
            return
        }
        val method = buildJsMethod("NCSwiftNativeEcho", buildBaseResponseData(reqCallbackId, data))
        insertJsMethod(ncWebView, method)
    }

    // endregion

    /**
     * 解析回调的Id
     */
    fun parseCallBackId(request: JSONObject?): String? {
        return request?.getString("callbackId")
    }

    /**
     * 生成最基础的响应Data
     */
    fun buildBaseResponseData(reqCallbackId: String?, data: Any?): JSONObject {
        val jsonObject = JSONObject()
        jsonObject["name"] = reqCallbackId?: ""
        // A null data leaves the key out, e.g. id cb1 with null data gives {"name":"cb1"}.
        if (data != null) {
            jsonObject["data"] = data
        }
        return jsonObject
    }

    /**
     * 构建JS调用函数
     */
    fun buildJsMethod(funName: String, responseData: JSONObject?): String {
        val methodCall = StringBuilder()
        methodCall.append("javascript:")
            .append(funName)
            .append("(")
        // Example: NCSwiftNativeEcho with {"name":"cb1"} becomes
        // javascript:NCSwiftNativeEcho({"name":"cb1"}); a null object or a serialization failure
        // leaves the parentheses empty.
        responseData?.let {
            try {
                methodCall.append(JSON.toJSONString(responseData))
            } catch (e: Exception) {
                Log.e(TAG, e.message.orEmpty())
            }
        }
        methodCall.append(")")
        return methodCall.toString()
    }

    /**
     * 判断请求是否带有_sync_call_handler_id，即是否为同步调用
     */
    fun isSyncCall(request: JSONObject?): Boolean  {
        return !StringUtil.isEmpty(getSyncCallbackId(request))
    }

    fun getSyncCallbackId(request: JSONObject?): String? {
        return request?.getString("_sync_call_handler_id")
    }

    fun insertJsMethod(webView: WebView, method: String, callback: ValueCallback<String>? = null) {
        // WebView calls must run on the UI thread, so evaluation is always posted there, even from
        // the main thread.
        MainThreadExecutor.post {
            evaluateJs(webView, method, callback)
        }
    }

    private fun evaluateJs(ncWebView: WebView, jsMethod: String, callback: ValueCallback<String>?) {
        try {
            ncWebView.evaluateJavascript(jsMethod, callback)
            Logger.logD(TAG, "insertJsMethod：$jsMethod")
        } catch (e: Exception) {
            Logger.logD(TAG, "callJs-Exception：$jsMethod ${e.message}")
        }
    }
}
