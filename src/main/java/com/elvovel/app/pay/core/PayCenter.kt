/*
 * Starts payments: each startPay call builds a fresh PayTask and calls its pay().
 * PayAdapterFactory turns a PayType into a PayImpl by looking up its class in adapterMap and
 * constructing it with the task's Activity. The WeChat API handle is created once, when the object
 * is first used, and here it only answers whether the WeChat app is installed.
 */
package com.elvovel.app.pay.core

import android.app.Activity
import android.content.Context
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.ncsecret.SecretUtils
import com.elvovel.app.router.pay.biz.PayResult
import com.elvovel.app.router.pay.biz.PayType
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import unnamed.AliPay
import unnamed.PayImpl
import unnamed.WeChatPay

/**
 * description: 支付中心，目前支持
 *      1.微信支付
 *      2.支付宝支付
 */
object PayCenter {

    /**
     * Built from the application context and the WEIXIN_ID value that SecretUtils returns, once,
     * on first access to PayCenter.
     */
    private val wxApi = WXAPIFactory.createWXAPI(
        AppKit.getContext(),
        SecretUtils.INSTANCE.getSecret(SecretUtils.NCSecretTypeEnum.WEIXIN_ID)
    )

    /**
     * Only AliPay and WxPay have entries; any other type gets no class, so the factory returns
     * null and PayTask later ends with code 203 when validating.
     */
    private val adapterMap: MutableMap<PayType, Class<out PayImpl>> = LinkedHashMap<PayType, Class<out PayImpl>>().apply {
        put(PayType.AliPay, AliPay::class.java)
        put(PayType.WxPay, WeChatPay::class.java)
    }

    private fun createPayTask(
        context: Context?,
        payOrderId: String?,
        payType: PayType?,
        payInfo: String?,
        showLoading: Boolean,
        scene: String?,
        callback: ((result: PayResult) -> Unit)?
    ): PayTask {
        return PayTask(
            ctx = context,
            payOrderId = payOrderId,
            payType = payType,
            payInfo = payInfo,
            showLoading = showLoading,
            scene = scene,
            callback = callback
        )
    }

    fun isWxPayAvailable(): Boolean {
        return  wxApi.isWXAppInstalled
    }

    /**
     * 发起支付
     */
    fun startPay(
        context: Context?,
        payOrderId: String?,
        payType: PayType?,
        payInfo: String?,
        showLoading: Boolean = true,
        scene: String? = "",
        callback: ((result: PayResult) -> Unit)? = null
    ) {
        createPayTask(context, payOrderId, payType, payInfo, showLoading, scene, callback).pay()
    }

    object PayAdapterFactory {

        /**
         * Returns null for a null type, an unmapped type, a class with no public (Activity)
         * constructor, or a constructor that throws, because runCatching swallows the error; a
         * null activity is passed to the constructor as is.
         */
        fun get(type: PayType?, activity: Activity?): PayImpl? {
            return type?.run {
                adapterMap[this]?.run {
                    kotlin.runCatching {
                        this@run.getConstructor(Activity::class.java).newInstance(activity)
                    }.getOrNull()
                }
            }
        }
    }
}
