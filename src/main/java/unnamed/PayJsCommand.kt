/*
 * Handles the "pay" command from a WebView page: it reads order fields from the JSON params,
 * starts a payment through PayCenter, and sends the result code and message back to the page. Any
 * other command returns false.
 */
package unnamed

import android.webkit.WebView

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.pay.core.PayCenter
import com.elvovel.app.router.pay.biz.PayResult
import com.elvovel.app.router.pay.biz.PayType

/**
 * 容器拉起支付
 */
class PayJsCommand(
    webView: WebView,
    handler: BridgeHandler? = null
) : BaseBridgeCommand(webView, handler) {
    override fun category(): String {
        return "purchase"
    }

    override fun nameSpace(): String {
        return "api"
    }

    override fun runCommand(command: String?, params: JSONObject?): Boolean {
        when (command) {
            "pay" -> {
                if (params != null) {
                    val c = context
                    val payOrderId = params.getString("payOrderId")
                    val payType = PayType.parse(params.getString("payType"))
                    val androidPayToken = params.getString("androidPayToken")
                    // A missing showLoading key yields null, so loading is shown by default.
                    val showLoading = params.getBoolean("showLoading") ?: true
                    val scene: String? = params.getString("scene")
                    PayCenter.startPay(
                        c, payOrderId, payType,
                        androidPayToken, showLoading, scene
                    ) { res: PayResult ->
                        val jsonObject = JSONObject()
                        // Only ec and em reach the page; other PayResult fields are not passed on.
                        jsonObject["ec"] = res.ec
                        jsonObject["em"] = res.em
                        insertJsCallback(params, jsonObject)
                    }
                } else {
                    // With no params, the page gets false at once and no payment starts.
                    insertJsCallback(params, false)
                }
                // True is returned once the payment is started, before its result arrives.
                return true
            }

        }
        return false
    }
}
