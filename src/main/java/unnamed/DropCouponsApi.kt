package unnamed

import com.elvovel.app.activities.drop_coupons.entity.DropCouponsInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/** 拖单挽留券：按商品类型 productType 与场景 type 触发领券，返回要展示的活动信息 */
interface DropCouponsApi {

    companion object {
        /**
         * Each call creates a new proxy from the shared retrofit.
         */
        fun service(): DropCouponsApi = NetworkManager.get().retrofit.create(DropCouponsApi::class.java)
    }

    /**
     * Selects the main-v2 host through the KEY_HOST header.
     */
    @Headers("KEY_HOST:main-v2")
    @POST(DropCouponsConstants.SceneTriggerApi.RECEIVE_PATH)
    suspend fun getDropCouponsActivityInfo(@Body params: HashMap<String, String>): NCBaseResponse<DropCouponsInfo>
}
