/*
 * Places an order through the order API and, when the server says payment is due, can start
 * payment right away before reporting back. makeOrder builds the request, sends it inside
 * scopeNet, and chains success and failure handlers plus lifecycle and loading options before
 * launch. On success the response is wrapped in a MakeOrderResult, and the result of any payment
 * started here adjusts that order's local status. verifyOrderBenefits hands all its work to
 * VerifyOrderBenefitsTask.
 */
package unnamed

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.pay.core.PayCenter
import com.elvovel.app.pay.order.entity.MakeOrderProductInfo
import com.elvovel.app.pay.order.entity.MakeOrderRequest
import com.elvovel.app.pay.order.task.VerifyOrderBenefitsTask
import com.elvovel.app.router.pay.biz.OrderStatus
import com.elvovel.app.router.pay.biz.PayType
import com.elvovel.app.router.pay.biz.PayWay
import com.elvovel.app.router.pay.biz.VerifyOrderBenefitResult
import com.elvovel.app.router.pay.service.OrderService

@Route(path = "/payService/order")
class OrderServiceImpl : OrderService {

    override fun init(context: Context?) {
    }

    override fun makeOrder(
        context: Context?, price: Float, productId: String, couponCode: String?,
        payMode: Int,
        payWay: PayWay,
        payChannel: PayType, quantity: Int, autoStartPay: Boolean,
        showLoading: Boolean,
        returnUrl: String?, owner: LifecycleOwner?, callback: ((MakeOrderResult) -> Unit)?
    ) {
        scopeNet {
            OrderApi.INSTANCE.service()
                .makeOrder(
                    MakeOrderRequest(
                        price,
                        couponCode,
                        payMode,
                        payWay.value.toString(),
                        payChannel.value,
                        MakeOrderProductInfo(productId, quantity)
                    )
                )
        }.success {
            // Seeds the local status from the server status, so later local changes such as a
            // cancelled payment do not overwrite orderStatus itself.
            it.data?.let { data -> data.orderLocalStatus = data.orderStatus }
            val orderResult = MakeOrderResult(it.code, it.msg, it.data)
            // Payment starts only when the result needs payment and the caller asked for it.
            // Otherwise the callback gets the result at once.
            if (orderResult.needPay() && autoStartPay) {
                // Non-null assertion: if the order is null here, this line throws.
                val order = orderResult.order!!
                PayCenter.startPay(
                    context,
                    order.paymentNo,
                    payChannel,
                    order.orderStr, showLoading, returnUrl
                ) { payResult ->
                    // any result other than 0 or 1 marks the order as canceled locally
                    if (payResult.ec != 0 && payResult.ec != 1) {
                        // For example, ec 2 sets PayCanceled, while ec 0 or 1 keeps the server
                        // status. The caller receives this same changed order object.
                        orderResult.order?.orderLocalStatus = OrderStatus.PayCanceled.value
                    }
                    callback?.invoke(orderResult)
                }
            } else {
                callback?.invoke(orderResult)
            }
        }.failed {
            // On failure the caller still gets a MakeOrderResult, built from the error code and
            // message with a null order.
            callback?.invoke(MakeOrderResult(it.errorCode, it.errorMsg, null))
        }.lifecycleOwner(owner).showLoading(showLoading).launch()
    }

    override fun verifyOrderBenefits(
        orderId: String,
        showLoading: Boolean,
        owner: LifecycleOwner?,
        callback: ((VerifyOrderBenefitResult) -> Unit)?
    ) {
        VerifyOrderBenefitsTask(orderId, showLoading,owner, callback)
            .launch()
    }


}
