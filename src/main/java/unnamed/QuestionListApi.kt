/*
 * Declares Retrofit endpoints for question-bank job categories, saving the user's category, paged
 * interview and written question lists, and starting a test from a paper. Every endpoint sends a
 * fixed KEY_HOST header. The POST calls send form-encoded fields with an extra fixed
 * request-method header. Callers get an instance from service(), which builds it from the Retrofit
 * held by ServerTimeSync, and then call the suspend functions from a coroutine.
 */
package unnamed

import com.elvovel.app.ncquestionbank.common.QuestionType
import com.elvovel.app.ncquestionbank.common.entity.ExpoundJobCategories
import com.elvovel.app.ncquestionbank.common.entity.GenerateTestIdResult
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.NetResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface QuestionListApi {
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/company-question/careerJobLevel1List-app")
    suspend fun getCategoryList(
        @Query("type") type: Int = QuestionType.EXPOUND.type
    ): NCBaseResponse<ExpoundJobCategories>

    /**
     * With FormUrlEncoded, each Field is written into the request body as form data rather than
     * the query string.
     */
    @Headers("KEY_HOST:main-v2", "request-method:request-body")
    @FormUrlEncoded
    @POST("/api/sparta/company-question/save-career-job-app")
    suspend fun saveUserCategory(
        @Field("id") id: Int,
        @Field("type") type: Int = QuestionType.EXPOUND.type
    ): NetResponse

    @Headers("KEY_HOST:main-v2", "request-method:request-body")
    @FormUrlEncoded
    @POST("/api/sparta/company-question/get-interviewPaper-list-app")
    suspend fun getExpoundQuestionList(
        @Field("careerJob") careerJob: String?,
        @Field("order") order: String?,
        @Field("jobIds") jobIds: String?,
        @Field("companyIds") companyIds: String?,
        @Field("page") page: String?,
        @Field("pageSize") pageSize: String
    ): NCBaseResponse<PageResult<PracticeInfoEntity>>

    @Headers("KEY_HOST:main-v2", "request-method:request-body")
    @FormUrlEncoded
    @POST("/api/sparta/company-question/get-writtenPaper-list-app")
    suspend fun getWrittenQuestionList(
        @Field("careerJob") careerJob: String?,
        @Field("order") order: String?,
        @Field("jobIds") jobIds: String?,
        @Field("companyIds") companyIds: String?,
        @Field("page") page: String?,
        @Field("pageSize") pageSize: String
    ): NCBaseResponse<PageResult<PracticeInfoEntity>>

    /**
     * 题集生成testId
     */
    @Headers("KEY_HOST:main-v2", "request-method:request-body")
    @FormUrlEncoded
    @POST("/api/sparta/test/interview-begin-app")
    suspend fun generateTestIdByPagerId(
        @Field("paperId") paperIds: String
    ): NCBaseResponse<GenerateTestIdResult>

    companion object {
        fun service(): QuestionListApi {
            // Each call creates a new proxy from the shared Retrofit instance, so base URL,
            // converters and interceptors all come from that instance.
            return ServerTimeSync.get().retrofit.create(QuestionListApi::class.java)
        }
    }
}
