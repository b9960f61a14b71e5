package unnamed

import com.elvovel.app.ad.feed.entity.NCFeedAdConfig
import com.elvovel.app.ad.platform.first_party.entity.NCSplashAdInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 自有广告接口：开屏广告拉取、曝光上报与截图监测上报，路径见 [AdConstants.AdApiPaths]。
 */
interface AdApi {

    companion object {
        /**
         * Creates a new Retrofit proxy on each call. The splash and feed config fetches and the
         * shot report use the main-v2 host key, but the impression report uses main-v1.
         */
        fun service(): AdApi = NetworkManager.get().retrofit.create(AdApi::class.java)
    }

    /** 拉取开屏广告及三方开屏配置，cuid 为 GrowingIO 访客 id */
    @Headers("KEY_HOST:main-v2")
    @GET(AdConstants.AdApiPaths.SCREEN_AD_V2_PATH)
    suspend fun fetchSplashAdInfoV2(@Query("cuid") cuid: String): NCBaseResponse<NCSplashAdInfo>

    /** 拉取信息流广告配置，cuid 为 GrowingIO 访客 id */
    @Headers("KEY_HOST:main-v2")
    @GET(AdConstants.AdApiPaths.AD_CONFIG_PATH)
    suspend fun fetchFeedAdConfig(@Query("cuid") cuid: String): NCBaseResponse<NCFeedAdConfig>

    /** 开屏广告展示上报 */
    @FormUrlEncoded
    @Headers("KEY_HOST:main-v1")
    @POST(AdConstants.AdApiPaths.IMPRESSION_PATH)
    suspend fun reportSplashAd(
        @Field("adId") adId: Int,
        @Field("t") token: String,
        @Field("clientId") clientId: String,
        @Field("nid") nid: String,
    ): NCBaseResponse<Any>

    /** 广告截图监测上报 */
    @Headers("KEY_HOST:main-v2")
    @POST(AdConstants.AdApiPaths.MONITOR_PATH)
    suspend fun reportAdShot(@Body params: HashMap<String, String>): NCBaseResponse<Any>
}
