package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/** 面试复盘记录详情页：改标题、改面试结果（与 [InterReviewApi] 同一组路径） */
interface ReviewApi {

    companion object {
        /**
         * Retrofit builds a new proxy on each call; keep the result to reuse it.
         */
        fun service(): ReviewApi = NetworkManager.get().retrofit.create(ReviewApi::class.java)
    }

    /**
     * Both calls return the same BooleanResponse<Boolean> as InterReviewApi.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/record/update/title")
    @Headers("KEY_HOST:main-v2", "request-method:request-body")
    suspend fun rename(@Field("title") title: String?, @Field("recordId") recordId: String?): NCBaseResponse<BooleanResponse<Boolean>>

    /**
     * Retrofit leaves a null status or recordId out of the form instead of sending it empty.
     */
    @FormUrlEncoded
    @POST("/api/sparta/interview-reply-record/record/update/interview-status")
    @Headers("KEY_HOST:main-v2", "request-method:request-body")
    suspend fun updateReviewStatus(
        @Field("interviewStatus") interviewStatus: String?,
        @Field("recordId") recordId: String?,
    ): NCBaseResponse<BooleanResponse<Boolean>>
}
