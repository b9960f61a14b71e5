package unnamed

import com.elvovel.app.ncquestionbank.civil.entity.TilingQuestionItemVO
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.entity.PaperQuestionDetail
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 题目接口：公考题目列表、面经 AI 题列表及点踩。
 */
interface QuestionApi {

    companion object {
        /**
         * Each call asks Retrofit for a new proxy of this interface.
         */
        fun service(): QuestionApi {
            return NetworkManager.get().retrofit.create(QuestionApi::class.java)
        }
    }

    /**
     * questionJobId may be null, and Retrofit then leaves it out of the URL.
     */
    @GET("/api/sparta/civil/question-list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getCivilQuestionList(
        @Query("pageType") pageType: String?,
        @Query("questionJobId") questionJobId: Int?,
    ): NCBaseResponse<BooleanResponse<List<TilingQuestionItemVO>>>

    /**
     * Null ids are left out of the query; this wraps the list in BaseResponse, unlike the civil
     * list's BooleanResponse.
     */
    @GET("/api/sparta/ai-experience/question-list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getAIExperienceQuestionList(
        @Query("entityId") entityId: String?,
        @Query("entityType") entityType: String?,
    ): NCBaseResponse<BaseResponse<List<PaperQuestionDetail>>>

    /**
     * dislike 为 true 时点踩，false 时取消
     */
    @FormUrlEncoded
    @POST("/api/sparta/ai-experience/question-dislike") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun setAIQuestionDislike(
        @Field("dislike") dislike: Boolean,
        @Field("questionId") questionId: String,
    ): NCBaseResponse<Any>
}
