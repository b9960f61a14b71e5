package unnamed

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.elvovel.app.router.pay.biz.PayType

/**
 * 支付宝支付: pays the order with the Alipay SDK off the main thread and reports its result on the
 * main thread. Status 9000 is paid (0), 6001 cancelled (2); any other status is a failure with that code.
 */
class AliPay(activity: Activity?) : PayImpl(activity) {

    // Alipay falls back to its web page when the app is missing, so it can always be tried.
    override fun available(): Boolean = true

    /**
     * Without an activity the SDK cannot be started, so the payment is reported as cancelled (2),
     * not as a failure.
     */
    override fun doPay(payInfo: String) {
        val ac = activity
        if (ac == null) {
            onPayResult(2, "alipay canceled: no activity")
            return
        }
        // payV2 waits until the Alipay flow ends, so it runs on a new thread rather than the
        // caller's.
        Thread {
            val result = com.alipay.sdk.app.PayTask(ac).payV2(payInfo, true)
            val status = result?.get("resultStatus")
            val memo = result?.get("memo")
            // onPayResult is always called on the main thread, whatever thread payV2 returned on.
            Handler(Looper.getMainLooper()).post {
                // A status that is missing, not a number, or "0" is reported as code 1, so a
                // failure never reads as paid.
                when (status) {
                    "9000" -> onPayResult(0, "success")
                    "6001" -> onPayResult(2, "alipay canceled")
                    else -> onPayResult(status?.toIntOrNull()?.takeIf { it != 0 } ?: 1, memo ?: "alipay fail")
                }
            }
        }.start()
    }

    override fun getPayType(): PayType = PayType.AliPay
}
