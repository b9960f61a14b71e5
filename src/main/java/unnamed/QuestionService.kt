/*
 * Declares Retrofit suspend endpoints for a question bank: fetching a question's comment info,
 * details and analysis, building a practice paper either fresh or from an existing one, shielding
 * a question and submitting an answer. Every method carries the header KEY_HOST:main-v2 and
 * returns its payload wrapped in NCBaseResponse. The companion's service() builds the
 * implementation from NetManager's Retrofit instance.
 */
package unnamed

import com.elvovel.app.ncquestionbank.common.entity.AcknowledgeMakePaperRequest
import com.elvovel.app.ncquestionbank.common.entity.ExistPaperRequest
import com.elvovel.app.ncquestionbank.common.entity.QuestionTerminalLauncherInfo
import com.elvovel.app.ncquestionbank.common.entity.QuestionUserCommentInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.IntelligentQuestionInfo
import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionAnalysisInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Tag
import java.util.HashMap

interface QuestionService {
    @GET("/api/sparta/common-question/question-comment-info")
    @Headers("KEY_HOST:main-v2")
    suspend fun getQuestionCommentInfo(
        @Query("questionId") questionId: String,
    ): NCBaseResponse<QuestionUserCommentInfo>

    /**
     * handleVipErrorDefault always goes out as a query parameter, false unless the caller passes
     * true. printLog is only attached to the request as a tag keyed by its type and is never sent
     * to the server. When it is null, no tag is added.
     */
    @POST(makePaperPath)
    @Headers("KEY_HOST:main-v2")
    suspend fun makePaper(
        @Body request: AcknowledgeMakePaperRequest,
        @Query("handleVipErrorDefault") handleVipErrorDefault: Boolean = false,
        @Tag printLog: Boolean? = null,
    ): NCBaseResponse<QuestionTerminalLauncherInfo>

    @POST(paperBeginPath)
    @Headers("KEY_HOST:main-v2")
    suspend fun makePaperByExist(
        @Body request: ExistPaperRequest,
    ): NCBaseResponse<QuestionTerminalLauncherInfo>

    /**
     * The body is a free-form map serialized by the configured converter, so the caller decides
     * which keys are sent.
     */
    @POST("/api/sparta/common-question/shield-question")
    @Headers("KEY_HOST:main-v2")
    suspend fun shieldQuestion(
        @Body params: HashMap<String, Any>,
    ): NCBaseResponse<BooleanResponse<Boolean>>

    @GET(IntelligentQuestionConstants.ApiPaths.QUESTION_INFO)
    @Headers("KEY_HOST:main-v2")
    suspend fun getQuestionInfo(
        @Query("questionId") questionId: String,
    ): NCBaseResponse<IntelligentQuestionInfo>

    @GET(IntelligentQuestionConstants.ApiPaths.QUESTION_ANALYSIS)
    @Headers("KEY_HOST:main-v2")
    suspend fun getQuestionAnalysisInfo(
        @Query("questionId") questionId: String,
    ): NCBaseResponse<QuestionAnalysisInfo>

    /**
     * The response payload is typed Any, so callers must handle whatever shape the converter
     * produces.
     */
    @POST(IntelligentQuestionConstants.ApiPaths.DO_QUESTION)
    @Headers("KEY_HOST:main-v2")
    suspend fun doQuestion(
        @Body params: HashMap<String, Any>,
    ): NCBaseResponse<Any>

    companion object {
        // The paths are const so they can serve as annotation arguments, which must be
        // compile-time constants.
        const val makePaperPath = "/api/sparta/common-practice/request-make-paper-app"

        const val paperBeginPath = "/api/sparta/common-practice/paper-begin"

        // Each call runs create again and returns a new proxy rather than a cached one.
        fun service(): QuestionService = NetManager.get().retrofit.create(QuestionService::class.java)
    }
}
