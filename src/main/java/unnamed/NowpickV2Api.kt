package unnamed

import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 官方曝光补量的公司列表，路径见 [OfficialReplenishApi.LIST_PATH] */
interface NowpickV2Api {

    companion object {
        fun service(): NowpickV2Api = NetworkManager.get().retrofit.create(NowpickV2Api::class.java)
    }

    @GET(OfficialReplenishApi.LIST_PATH)
    @Headers("KEY_HOST:nowpick")
    suspend fun getOfficalExposureReplenishList(@Query("pageSource") pageSource: String): NCBaseResponse<PageData<OfficalReplenishEntity>>
}
