package unnamed

import com.elvovel.app.activities.entity.NCActivitiesInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/** 运营活动配置：首页、题库页的活动弹窗等 */
interface ActivitiesApi {

    companion object {
        /**
         * Creates a new Retrofit proxy on each call. The one endpoint uses the main-v1 host key.
         */
        fun service(): ActivitiesApi = NetworkManager.get().retrofit.create(ActivitiesApi::class.java)
    }

    @Headers("KEY_HOST:main-v1")
    @GET("/nccommon/activity/v2/activities-info") // path not given by the code
    suspend fun getNCActivitiesInfo(): NCBaseResponse<NCActivitiesInfo>
}
