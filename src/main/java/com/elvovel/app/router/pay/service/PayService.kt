/*
 * Declares the payment contract that callers look up through ARouter by PATH: startPay takes an
 * order id, a pay type and an amount, and reports a PayResult through an optional callback.
 */
package com.elvovel.app.router.pay.service

import android.content.Context
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.pay.biz.PayResult
import com.elvovel.app.router.pay.biz.PayType

interface PayService : IProvider{
    companion object {
        const val PATH = "/payService/main"
    }

    /**
     * payAmount is passed as a String here, and isShowDataDialog defaults to true.
     */
    fun startPay(
        context: Context?,
        orderId: String,
        payType: PayType,
        payAmount: String,
        isShowDataDialog: Boolean = true,
        errorMes: String = "",
        payResult: ((PayResult) -> Unit)? = null
    )

    /**
     * 微信支付是否可用
     */
    fun isWxPayAvailable(): Boolean
}
