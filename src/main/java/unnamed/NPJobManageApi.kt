/*
 * Declares the HTTP endpoints for managing job postings as suspend Retrofit methods, each wrapping
 * its payload in NCBaseResponse and sending the header KEY_HOST:nowpick. Callers get an
 * implementation from service(), then call methods to read configuration, page jobs by status,
 * fetch or delete one job, change job status, refresh jobs and read remaining refresh points.
 * Taking a job offline and putting it online post to different paths, with updateStatus defaulting
 * to 1 and 0 respectively.
 */
package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.nowpick.biz.jobManage.entity.JobManageConfig
import com.elvovel.app.nowpick.biz.jobManage.entity.JobPolishLeftCount
import com.elvovel.app.nowpick.biz.jobManage.entity.JobPolishResult
import com.elvovel.app.nowpick.biz.jobManage.entity.JobUpStatusEntity
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManage
import com.elvovel.app.nowpick.biz.jobManage.entity.NPJobManageEntity
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * GET methods send their arguments as URL query parameters, while the form-encoded POST methods
 * send them as form fields in the request body.
 */
interface NPJobManageApi {

    companion object {

        /**
         * Each call asks Retrofit's create for a fresh proxy, so callers that issue many requests
         * may keep the returned instance.
         */
        fun service(): NPJobManageApi {
            // The base URL, client and converters all come from the Retrofit instance held by
            // ServerTimeSync.instance.get().
            return ServerTimeSync.instance.get().retrofit.create(NPJobManageApi::class.java)
        }

    }

    /**
     * 同步职位管理配置
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/app/job/process-rate-explain")
    suspend fun syncJobManageConfig() : NCBaseResponse<JobManageConfig>

    /**
     * 按状态分页获取职位列表
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/job/status-search")
    suspend fun getJobData(@Query("page") page: Int,
                           @Query("status") status: Int,
                           @Query("pageSize") pageSize: Int): NCBaseResponse<NPJobManageEntity>

    /**
     * 获取单个职位详情
     *
     * @param id
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/job/detail")
    suspend fun getSingleJob(@Query("id") id: String): NCBaseResponse<NPJobManage>
    
    /**
     * 删除职位
     *
     * @param id
     */
    @Headers("KEY_HOST:nowpick")
    @FormUrlEncoded
    @POST("/h/app/job/delete")
    suspend fun deleteJob(@Field("id") id: String): NCBaseResponse<Any>

    /**
     * 下线职位
     *
     * @param ids
     */
    @Headers("KEY_HOST:nowpick")
    @FormUrlEncoded
    @POST("/h/job/update-status")
    suspend fun downJob(@Field("ids") ids: String,
                        @Field("updateStatus") updateStatus: Int = 1): NCBaseResponse<Any>

    /**
     * 上线职位
     *
     * @param ids
     */
    @Headers("KEY_HOST:nowpick")
    @FormUrlEncoded
    @POST("/h/job/update-status-valid")
    suspend fun upJob(@Field("ids") ids: String,
                      @Field("updateStatus") updateStatus: Int = 0): NCBaseResponse<JobUpStatusEntity?>

    /**
     * 刷新职位
     *
     * @param ids
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/job/refresh-job-v2")
    suspend fun polishJob(@Query("ids") ids: String): NCBaseResponse<JobPolishResult>

    /**
     * 获取剩余的刷新点数
     */
    @Headers("KEY_HOST:nowpick")
    @GET("/h/hr-prop/refresh-points")
    suspend fun getJobPolishGlobalLeftCount(): NCBaseResponse<JobPolishLeftCount?>

}
