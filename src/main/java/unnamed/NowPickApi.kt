package unnamed

import com.elvovel.app.nc_nowpick_c.jobByContent.entity.ContentRecommendJobDetail
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** 内容关联的推荐职位：按内容取推荐职位详情、批量收藏所选职位 */
interface NowPickApi {

    companion object {
        fun service(): NowPickApi = NetworkManager.get().retrofit.create(NowPickApi::class.java)
    }

    @GET("/u/job/content-recommend-job") // path not given by the code
    @Headers("KEY_HOST:nowpick")
    suspend fun getContentRecommendJobDetail(
        @Query("entityId") entityId: String,
        @Query("entityType") entityType: Int,
    ): NCBaseResponse<ContentRecommendJobDetail>

    /** 全量收藏职位 */
    @POST("/u/job/mark-all-jobs")
    @Headers("KEY_HOST:nowpick")
    suspend fun collectJobs(@Body params: HashMap<String, Any>): NCBaseResponse<String>
}
