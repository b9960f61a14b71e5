package unnamed

import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * AI 助手满意度（NPS）反馈：取可选原因、提交评分与反馈。
 */
interface NpsApi {

    companion object {
        fun service(): NpsApi {
            return NetworkManager.get().retrofit.create(NpsApi::class.java)
        }
    }

    @GET("/api/sparta/ai/nps/options") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getOptions(
        @Query("pageType") pageType: String?,
        @Query("pageSource") pageSource: String?,
    ): NCBaseResponse<BooleanResponse<List<String>>>

    /**
     * options 为逗号分隔的所选原因；评论与原因可为空（只提交评分）
     */
    @FormUrlEncoded
    @POST("/api/sparta/ai/nps/submit") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun submit(
        @Field("score") score: String,
        @Field("comment") comment: String?,
        @Field("options") options: String?,
        @Field("contentType") contentType: String?,
        @Field("contentId") contentId: String?,
    ): NCBaseResponse<Any>
}
