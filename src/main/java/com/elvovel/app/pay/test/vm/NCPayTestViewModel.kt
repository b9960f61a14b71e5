/*
 * Test-screen view model that looks up a payment number through PayApi and publishes the result.
 * Each lookup first rejects a null or empty number with a toast, then hands the request to
 * launchNet with loading shown, and its success handler writes into a SingleLiveEvent that the
 * screen observes.
 */
package com.elvovel.app.pay.test.vm

import android.app.Application
import androidx.lifecycle.launchNet
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.pay.core.entity.PayOrderInfoEntity
import com.elvovel.app.pay.core.entity.PaymentInfoEntity
import com.elvovel.baselib.structure.mvvm.BaseViewModel
import com.elvovel.baselib.structure.mvvm.SingleLiveEvent
import unnamed.BankPageState
import unnamed.PayApi

class NCPayTestViewModel(app: Application) : BaseViewModel<BankPageState>(app) {

    /**
     * Receives a display string; if the response data is null the status renders as the text
     * "null" by string concatenation.
     */
    val orderInfoLiveData = SingleLiveEvent<String>()
    /**
     * May be set to null when the response carries no data.
     */
    val paymentLiveData = SingleLiveEvent<PaymentInfoEntity>()

    fun getOrderStatus(paymentNo: String?) {
        // Only null or "" is rejected; a whitespace-only number such as " " still reaches the
        // request.
        if (paymentNo.isNullOrEmpty()) {
            Toaster.showToast("请输入支付单号")
            return
        }
        launchNet {
            PayApi.service().getPayOrderInfo(paymentNo)
        }.success { it: NCBaseResponse<PayOrderInfoEntity> ->
            orderInfoLiveData.value = "支付订单状态：" + it.data?.status
        }.showLoading(true)
    }

    fun payCheckPayInfo(paymentNo: String?) {
        if (paymentNo.isNullOrEmpty()) {
            Toaster.showToast("请输入支付单号")
            return
        }
        launchNet {
            PayApi.service().getPaymentInfo(paymentNo)
        }.success { it: NCBaseResponse<PaymentInfoEntity> ->
            paymentLiveData.value = it.data
        }.showLoading(true)
    }
}
