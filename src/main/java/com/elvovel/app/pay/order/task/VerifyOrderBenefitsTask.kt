/*
 * Polls the server until it confirms an order's benefits, then reports one result to the callback.
 * launch makes the first request at once, and each non-zero code or failed request schedules
 * another after one second. Rounds therefore run one after another and share pollCount, errorCode,
 * job and request. cancel also runs when the owner is destroyed, and it stops both the pending
 * delay and the open request.
 */
package com.elvovel.app.pay.order.task

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.router.pay.biz.VerifyOrderBenefitResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.BaseCoroutineScope
import unnamed.FallbackScopeHolder
import unnamed.LoadingDialogManager
import unnamed.NetScope
import unnamed.OrderApi

class VerifyOrderBenefitsTask(
    private val orderId: String,
    private val showLoading: Boolean, //是否显示 loading 弹窗
    private val lifecycleOwner: LifecycleOwner?, //若传入 null 界面销毁时也不会停止请求
    private val callback: ((VerifyOrderBenefitResult) -> Unit)?) {
    private var pollCount = 0
    private var job: Job? = null
    private var request: BaseCoroutineScope? = null
    private var errorCode: Int = -1 //在后端有结果之前其他的返回值的 code

    init {
        lifecycleOwner?.lifecycle?.addObserver(object: DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) { cancel() }
        })
    }

    private fun notifyResult(code: Int, msg: String) {
        callback?.invoke(VerifyOrderBenefitResult(code, msg))
        hideLoading()
    }

    private fun hideLoading() {
        if (showLoading) LoadingDialogManager.closeLoading()
    }

    private fun showLoading3() {
        if (showLoading) ActivityManager.getCurrentActivity()?.let {
            LoadingDialogManager.startLoading(it)
        }
    }

    // 开始轮循查询订单
    private fun startCheckOrderStatus(show: Boolean, immediately: Boolean) {
        if (orderId.isEmpty()) {
            notifyResult(-1, "empty order id")
            return
        }
        // The check reads the value before the increment, so calls with pollCount 0 to 15 go
        // ahead. That allows at most 16 requests; the 17th call reports errorCode, which stays -1
        // if every request failed.
        if (pollCount++ > 15) {
            notifyResult(errorCode, "pollingTimes run out")
            return
        }
        if (show) showLoading3()
        job = FallbackScopeHolder.scope.launch {
            // Only the first round, started from launch, skips the one-second wait between polls.
            if (!immediately) delay(1000)
            verifyOrderBenefits()
        }
    }

    private fun verifyOrderBenefits() {
        val result = NetScope.scopeNet { OrderApi.INSTANCE.service().verifyOrderBenefits(orderId) }
            .success {
                if (it.code == 0) {
                    notifyResult(it.code, it.msg)
                } else {
                    // Kept so that the give-up result carries the last non-zero code the server
                    // sent.
                    errorCode = it.code
                    startCheckOrderStatus(false, false)
                }
            }
            .failed {
                startCheckOrderStatus(false, false)
            }
            .lifecycleOwner(lifecycleOwner)
            .showLoading(showLoading)
            .showErrorTip(false)
            .launch()
        // Held so that cancel can stop the request that is in flight.
        request = result
    }

    fun cancel() {
        job?.cancel()
        request?.cancel()
        hideLoading()
    }

    fun launch() {
        startCheckOrderStatus(showLoading, true)
    }
}
