package unnamed

import android.app.Activity
import com.elvovel.app.router.pay.biz.PayResult
import com.elvovel.app.router.pay.biz.PayType

/** One way to pay (WeChat, Alipay): it pays with the order's pay info and reports the result to its callback. */
abstract class PayImpl(protected val activity: Activity?) {
    private var cb: ((PayResult) -> Unit)? = null

    /**
     * Passing null clears the callback, and results reported after that are dropped.
     */
    fun setCb(cb: ((PayResult) -> Unit)?) {
        this.cb = cb
    }

    /** Code 0 is paid, 2 cancelled, anything else failed. */
    protected fun onPayResult(code: Int, msg: String?) {
        // With no callback set, the result is dropped, not queued.
        cb?.invoke(PayResult(code, msg))
    }

    abstract fun available(): Boolean

    abstract fun doPay(payInfo: String)

    abstract fun getPayType(): PayType

    open fun onDestroy() {}
}
