/*
 * Retrofit interface for fetching VIP panel info; service() builds an implementation from the
 * Retrofit instance held by ServerTimeSync.Companion.get().
 */
package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.vip.entity.VIPPanelInfoEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

   interface VipApi {

    /**
     *  获取vip面板信息
     * API：/api/sparta/user/member/app/sku/v2
     *
     * @param type 类型
     * @param coupon 是否获取coupon
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/user/member/app/sku/v2")
    suspend fun getVIPPanelInfo(
        @Query("type") type: Int = 0,
        @Query("coupon") coupon: Boolean,
    ): NCBaseResponse<VIPPanelInfoEntity>

   companion object VipApiHolder {
        // Each call runs retrofit.create again rather than reusing an earlier result.
        fun service(): VipApi {
            return ServerTimeSync.Companion.get().retrofit.create(VipApi::class.java)
        }
    }

}
