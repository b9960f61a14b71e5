package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.pay.core.entity.PayOrderInfoEntity
import com.elvovel.app.pay.core.entity.PaymentInfoEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 支付调试页用的支付单查询，只读；路径见 [PaymentConstants.OrderPaths] */
interface PayApi {

    companion object {
        /**
         * Each call asks Retrofit for a new proxy of this interface.
         */
        fun service(): PayApi = NetworkManager.get().retrofit.create(PayApi::class.java)
    }

    /**
     * Both queries send the payOrderId as a query parameter, under the same KEY_HOST header.
     */
    @Headers("KEY_HOST:main-v2")
    @GET(PaymentConstants.OrderPaths.ORDER_PAY_STR_PATH)
    suspend fun getPaymentInfo(@Query("payOrderId") payOrderId: String): NCBaseResponse<PaymentInfoEntity>

    @Headers("KEY_HOST:main-v2")
    @GET(PaymentConstants.OrderPaths.ORDER_INFO_PATH)
    suspend fun getPayOrderInfo(@Query("payOrderId") payOrderId: String): NCBaseResponse<PayOrderInfoEntity>
}
