package unnamed

import com.elvovel.app.nc_nowpick_c.quickLink.entity.QuickLinkPageInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 职位快捷入口页：某个入口下的职位 tab 列表 */
interface JobApiService {

    companion object {
        /**
         * Each call builds a new Retrofit proxy. Both query values are sent as strings.
         */
        fun service(): JobApiService = NetworkManager.get().retrofit.create(JobApiService::class.java)
    }

    @Headers("KEY_HOST:nowpick")
    @GET("/u/job/quick-link/tab-list") // path not given by the code
    suspend fun jobTabList(
        @Query("forumId") forumId: String,
        @Query("recruitType") recruitType: String,
    ): NCBaseResponse<QuickLinkPageInfo>
}
