package unnamed

import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.NavInfoResponse
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.ProgramTopicInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionDetails
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 编程题库首页：章节导航、推荐专题，以及某个专题的筛选详情 */
interface QuestionBankApiService {

    companion object {
        /**
         * Each call asks Retrofit for a new proxy of this interface.
         */
        fun service(): QuestionBankApiService = NetworkManager.get().retrofit.create(QuestionBankApiService::class.java)
    }

    @GET("/api/sparta/coding/nav-chapter") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getNewQuestionOj(): NCBaseResponse<NavInfoResponse>

    /**
     * This list is wrapped in BooleanResponse, while nav-chapter and topic-detail return their
     * entity directly.
     */
    @GET("/api/sparta/coding/recommend-topic") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getRecommendTopicViews(): NCBaseResponse<BooleanResponse<List<ProgramTopicInfo>>>

    /**
     * id is required and is sent as the id query parameter.
     */
    @GET("/api/sparta/coding/topic-detail") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getDetailsOfOJ(@Query("id") id: String): NCBaseResponse<QuestionDetails>
}
