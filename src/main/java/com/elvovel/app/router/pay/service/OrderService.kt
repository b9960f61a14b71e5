package com.elvovel.app.router.pay.service

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.router.pay.biz.PayType
import com.elvovel.app.router.pay.biz.PayWay
import com.elvovel.app.router.pay.biz.VerifyOrderBenefitResult
import unnamed.OrderPayData

/**
 * Order service is resolved through ARouter at PATH, so the path string must stay the same
 * wherever callers look it up.
 */
interface OrderService : IProvider {

    companion object {
        /**
         * Changing this route string breaks lookups that still use the old path.
         */
        const val PATH = "/payService/order"
    }

    /**
     * 下单
     * @param context use to show data dialog
     * @param payAmount 支付金额
     * @param productId
     * @param productName 商品名称
     * @param couponId 优惠券Id
     * @param payWay 支付方式（平台、用户信息）
     * @param payType（微信支付、支付宝）
     * @param productCount 商品数量
     * @param needTrackLevel1 是否需要一级埋点
     * @param remark 备注信息（如设置默认登录，记录登录信息等）
     * @param payDataCallback 购买商品后获取oid的回调
     */
    fun makeOrder(
        context: Context?,
        payAmount: Float,
        productId: String,
        productName: String? = null,
        couponId: Int = -1,
        payWay: PayWay = PayWay.Platform,
        payType: PayType = PayType.WxPay,
        productCount: Int = 1,
        needTrackLevel1: Boolean = true,
        isEffective: Boolean = true,
        remark: String? = null,
        owner: LifecycleOwner? = null,
        payDataCallback: ((OrderPayData) -> Unit)? = null
    )

    /**
     * 校验交易权益
     * @param orderId
     * @param needTrackLevel1 是否需要一级埋点
     * @param callback 校验交易权益后的回调
     */
    fun verifyOrderBenefits(
        orderId: String,
        needTrackLevel1: Boolean = true, owner: LifecycleOwner? = null,
        callback: ((VerifyOrderBenefitResult) -> Unit)? = null
    )
}
