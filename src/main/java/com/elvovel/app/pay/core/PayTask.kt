/*
 * Runs one payment from start to result. Construction binds the task to an Activity and its
 * lifecycle and builds the PayImpl. pay() either hands payInfo to that impl or fetches payment
 * info from the server first and then retries with validation. The impl's callback starts polling
 * the order status once a second, up to a cap. Every outcome goes through finishPay, which closes
 * the dialog, calls the callback, posts an event_pay_result EventBus message and cancels pending
 * work.
 */
package com.elvovel.app.pay.core

import android.app.Activity
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.pay.core.PayCenter.PayAdapterFactory
import com.elvovel.app.pay.core.entity.PayOrderInfoEntity
import com.elvovel.app.pay.core.entity.PaymentInfoEntity
import com.elvovel.app.router.pay.biz.PayResult
import com.elvovel.app.router.pay.biz.PayType
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ApiService
import unnamed.BaseCoroutineScope
import org.greenrobot.eventbus.EventBus
import unnamed.EventMessage
import unnamed.FallbackScopeHolder
import unnamed.LoadingDialogManager
import unnamed.NetScope
import unnamed.PayImpl

class PayTask(
    val id: String = UUID.randomUUID().toString(),
    val ctx: Context?,
    val payOrderId: String?,
    var payType: PayType?,
    var payInfo: String?,
    val showLoading: Boolean,
    val scene: String?,
    val callback: ((result: PayResult) -> Unit)?,
) {

    /**
     * Request and poll handles are kept only so that onDestroy can cancel them.
     */
    private var paymentJob: BaseCoroutineScope? = null
    private var orderStatusJob: BaseCoroutineScope? = null
    private var pollJob: Job? = null
    private var payImpl: PayImpl? = null
    private var activity: Activity? = null
    private var pollCount = 0

    /**
     * observeLifecycle must run first because it sets activity, and createPayImpl passes that
     * activity to the adapter constructor.
     */
    init {
        observeLifecycle()
        createPayImpl()
    }

    /**
     * 检查当前支付任务是否存在
     */
    private fun checkPayOrderId(): Boolean {
        // Null and empty ids are both rejected with code 201, which also ends the task.
        payOrderId?.run {
            if (isNotEmpty()) return true
        }
        finishPay(201, "payOrderId: null")
        return false
    }

    /**
     * 发送支付结果
     */
    private fun finishPay(code: Int, msg: String?) {
        // The dialog is closed even when showLoading is false, unlike closeLoading.
        LoadingDialogManager.closeLoading()
        callback?.invoke(PayResult(code, msg))
        EventBus.getDefault().post(
            EventMessage(
                "event_pay_result",
                hashMapOf(
                    Pair("scene", scene),
                    Pair("ec", code),
                    Pair("em", msg),
                )
            )
        )
        onDestroy()
    }

    /**
     * 关闭loading
     */
    private fun closeLoading() {
        if (showLoading) {
            LoadingDialogManager.closeLoading()
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////网络交互///////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////
    /**
     * 获取最新的 paymentInfo
     */
    private fun requestPaymentInfo() {
        paymentJob =
            NetScope.scopeNet {
                // The non-null assertion holds because pay() runs checkPayOrderId before calling
                // this.
                ApiService.service().getPaymentInfo(payOrderId!!)
            }.success {
                handlePaymentInfo(it)
            }.failed {
                finishPay(it.errorCode, it.errorMsg)
            }.showLoading(
                true
            )
                .launch()
    }

    /**
     *  处理paymentInfo
     */
    private fun handlePaymentInfo(response: NCBaseResponse<PaymentInfoEntity?>) {
        // Missing data ends with 202 and an unknown payType string ends with 204. On a match the
        // impl is rebuilt for the new type, and pay(true) reports any remaining gap as an error
        // instead of fetching again.
        response.data?.apply {
            this@PayTask.payInfo = this.payInfo
            PayType.parse(payType)?.also {
                this@PayTask.payType = it
                createPayImpl()
                pay(true)
            } ?: finishPay(
                204,
                "no matched paytype: ${this.payType}"
            )
        } ?: finishPay(202, "null payInfo")
    }

    private fun createPayImpl() {
        payImpl = PayAdapterFactory.get(payType, activity)?.also { impl ->
            impl.setCb { result ->
                when (result.ec) {
                    // ec 0 polls at once and ec 1 polls after POLL_DELAY, both after showing the
                    // dialog; any other ec is passed straight to finishPay.
                    1, 0 -> {
                        startCheckOrderStatus(true, result.ec == 0)
                    }
                    else -> {
                        finishPay(
                            result.ec,
                            result.em
                        )
                    }
                }
            }
        }
    }

    private fun observeLifecycle() {
        // Falls back to the current activity when ctx is not an Activity; if that Activity is a
        // LifecycleOwner, its destruction cancels this task.
        activity = ctx as? Activity ?: ActivityManager.getCurrentActivity()
        (activity as? LifecycleOwner)?.lifecycle?.addObserver(object : DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                this@PayTask.onDestroy()
            }
        })
    }

    fun requestOrderStatus() {
        orderStatusJob =
            NetScope.scopeNet {
                // Assumes a non-empty payOrderId, which startCheckOrderStatus checks before
                // scheduling this.
                ApiService.service().getPayOrderInfo(payOrderId!!)
            }.success {
                handleOrderInfo(it)
            }.failed {
                // A failed request counts as one more poll instead of ending the task.
                startCheckOrderStatus(false, false)
            }.showLoading(
                false
            ).launch()
    }

    /**
     *  处理OrderInfo
     */
    private fun handleOrderInfo(response: NCBaseResponse<PayOrderInfoEntity?>) {
        response.data?.apply {
            // Both a response that is still unpaid and a missing body keep polling until the cap
            // is reached.
            if (isUnPayed()) { // 未支付成功，继续轮训
                startCheckOrderStatus(false, false)
            } else {
                // 已完成轮训
                closeLoading()
                handleOrderStatus(status)
            }
        } ?: run {
            // 轮训直到poll 15次
            startCheckOrderStatus(false, false)
        }
    }

    /**
     *  处理OrderStatus
     *
     *  @param status 订单状态，2 表示支付成功
     */
    private fun handleOrderStatus(status: Int) {
        when (status) {
            // Status 2 is reported as code 0 with "success"; any other final status becomes the
            // result code itself, with no message.
            2 -> {
                finishPay(
                    0,
                    "success"
                )
            }
            else -> {
                finishPay(status, null)
            }
        }
    }

    private fun showLoadingDialog() {
        if (showLoading) {
            activity?.run {
                LoadingDialogManager.startLoading(
                    this,
                    "支付中"
                )
            }
        }
    }

    //////////////////////////////////////////////////////////////////////////////////////////
    ////////////////////////////////////对外接口///////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////

    /**
     *  开始轮询订单状态
     */
    private fun startCheckOrderStatus(withLoading: Boolean, success: Boolean) {
        payOrderId?.takeIf { it.isNotEmpty() }?.run {
            // Post-increment compares the old count, so calls with pollCount 0 through 15 schedule
            // a request. That allows at most 16 status requests, and the 17th call ends with code
            // 1.
            if (pollCount++ > POLL_MAX_TIMES) {// 达到最大轮训次数
                finishPay(
                    1,
                    "pay finished but didn't get result in limit polling times"
                )
                return
            } else {
                if (withLoading) showLoadingDialog()
                pollJob = FallbackScopeHolder.launch {
                    // The delay is skipped only for the first check after an ec 0 callback,
                    // because every later poll passes success=false.
                    if (!success) delay(POLL_DELAY)
                    requestOrderStatus()
                }
            }
        } ?: run {
            // With no order id the result cannot be checked, so the task ends with code 1.
            finishPay(
                1,
                "pay finished without result check"
            )
        }
    }

    /**
     *  调起支付入口
     */
    fun pay(validate: Boolean = false) {
        // A usable impl and a non-empty payInfo go straight to doPay with no network call.
        if (payImpl?.available() == true && !payInfo.isNullOrEmpty()) {
            payImpl?.doPay(payInfo!!)
        } else {
            // handlePaymentInfo passes true, so after one fetch a failure ends as 202, 203 or 205
            // instead of fetching again; a call without validation falls through to fetching
            // payment info.
            if (validate) {
                if (payInfo.isNullOrEmpty()) {
                    finishPay(202, "null payInfo")
                    return
                }
                if (payImpl == null) {
                    finishPay(203, "no impl of paytype: ${payType?.name}")
                    return
                }
                if (!payImpl!!.available()) {
                    finishPay(205, "not available paytype: ${payType?.name}")
                    return
                }
            }
            if (!checkPayOrderId()) return
            requestPaymentInfo()
        }
    }

    /**
     * Also called when the bound Activity is destroyed; this path cancels work without invoking
     * the callback.
     */
    fun onDestroy() {
        payImpl?.onDestroy()
        paymentJob?.cancel()
        orderStatusJob?.cancel()
        pollJob?.cancel()
    }

    companion object {
        /**
         * Together these limit the wait to about 16 one-second delays plus the request time.
         */
        private const val POLL_MAX_TIMES = 15
        private const val POLL_DELAY = 1000L
    }

}
