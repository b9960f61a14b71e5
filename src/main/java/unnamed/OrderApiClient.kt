/*
 * Wraps CommonApi's makeOrder endpoint in a suspend call that passes the product, scenario and
 * extra info straight through.
 */
package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.app.biz.order.Order

class OrderApiClient {
    suspend fun makeOrder(
        productName: String? = null,
        scenarioCode: String? = null,
        extraInfo: String? = null
    ): NCBaseResponse<Order>? =
        CommonApi.service().makeOrder(
            productName,
            scenarioCode,
            extraInfo
        )
}
