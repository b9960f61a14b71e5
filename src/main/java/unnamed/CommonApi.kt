/*
 * Declares Retrofit suspend endpoints for sending an SMS code, liking, unliking and placing an
 * order, each posting form-encoded fields with the header KEY_HOST:main-v1. service() builds an
 * implementation from NetworkManager's Retrofit instance. The companion's path constants feed the
 * @POST annotations, so they must stay compile-time constants.
 */
package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.NetResponse
import com.elvovel.app.router.app.biz.order.Order
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

interface CommonApi {
    companion object {
        /**
         * Calls retrofit.create every time, so each call yields a new proxy.
         */
        fun service(): CommonApi {
            return NetworkManager.get().retrofit.create(CommonApi::class.java)
        }
        const val SEND_CODE_PATH = "/mobile/sendCodeV2" // 发送短信接口路径
        const val LIKE_PATH = "/sns/like" // 点赞接口路径
        const val DEL_LIKE_PATH = "/sns/del_like" // 取消点赞接口路径
        const val ORDER_PATH = "/order/v2" // 下单接口路径
    }

    /**
     * 发送短信
     * @param phone 手机号码
     */
    @FormUrlEncoded
    @POST(SEND_CODE_PATH)
    @Headers("KEY_HOST:main-v1")
    suspend fun doSendCode(
        @Field("phone") phone: String
    ): NetResponse

    @FormUrlEncoded
    @POST(LIKE_PATH)
    @Headers("KEY_HOST:main-v1")
    suspend fun like(
        @Field("id") id: String?,
        @Field("type") type: String?,
        @Field("likeType") likeType: String?
    ): NetResponse

    @FormUrlEncoded
    @POST(DEL_LIKE_PATH)
    @Headers("KEY_HOST:main-v1")
    suspend fun unLike(
        @Field("id") id: String?,
        @Field("type") type: String?,
        @Field("likeType") likeType: String?
    ): NetResponse

    /**
     * Every field defaults to null, so any argument left out is dropped from the form.
     */
    @FormUrlEncoded @POST(ORDER_PATH)
    @Headers("KEY_HOST:main-v1")
    suspend fun makeOrder(
        @Field("itemIdStr") itemIdStr: String? = null,
        @Field("itemTypeValue") itemTypeValue: String? = null,
        @Field("itemType") itemType: String? = null
    ): NCBaseResponse<Order>
}
