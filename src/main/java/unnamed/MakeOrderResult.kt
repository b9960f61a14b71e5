package unnamed

import com.elvovel.app.router.pay.biz.NCOrder
import com.elvovel.app.router.pay.biz.OrderStatus

/**
 * 下单结果：接口的 code、msg 与服务端返回的订单（下单失败时为 null）。
 * 订单状态只读服务端给出的值；本地状态只会因支付未完成而记为取消，不会被记为已支付。
 */
class MakeOrderResult(
    val code: Int,
    val msg: String?,
    val order: NCOrder?,
) {
    /** 订单已创建且尚未完成，需要拉起支付 */
    fun needPay(): Boolean = order?.orderStatus == OrderStatus.Created.value

    /** 订单存在且本地状态不低于 [status]（取消类状态为负值，低于任何正常状态） */
    fun atLeast(status: OrderStatus): Boolean {
        // Without an order or a local status the answer is false, whatever status is asked.
        val current = order?.orderLocalStatus ?: return false
        return current >= status.value
    }
}
