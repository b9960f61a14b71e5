package unnamed

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.ncquestionbank.common.entity.GenerateTestIdResult
import com.elvovel.app.ncquestionbank.common.entity.PracticeInfoEntity
import com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity.RecommendPaperInfo
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.QuestionOutData
import com.elvovel.app.ncquestionbank.programmingquestionbank.entity.SimpleQuestionInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 题库（试卷、专项练习）接口。
 */
interface QuestionBankApi {

    companion object {
        /**
         * Each call asks Retrofit for a new proxy of this interface.
         */
        fun service(): QuestionBankApi {
            return NetworkManager.get().retrofit.create(QuestionBankApi::class.java)
        }
    }

    /**
     * 按试卷生成一次练习，返回 testId
     */
    @FormUrlEncoded
    @POST("/api/sparta/test/generate-test-by-paper") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun generateTestIdByPagerId(@Field("paperId") paperId: String): NCBaseResponse<GenerateTestIdResult>

    /**
     * 专项练习（tid）全对后推荐去做的真题
     */
    @GET("/api/sparta/paper/recommend-paper-after-practice") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getMorePaperRecommend(@Query("tid") tid: String, @Query("source") source: String): NCBaseResponse<List<PracticeInfoEntity>>

    /**
     * 做完试卷后推荐的下一套试卷
     */
    @GET("/api/sparta/paper/recommend-paper") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getRecommendPaper(@Query("paperId") paperId: String): NCBaseResponse<RecommendPaperInfo>

    /**
     * 试卷相关的面经推荐，分页
     */
    @GET("/api/sparta/paper/recommend-experience") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getRecommendExperience(
        @Query("page") page: Int,
        @Query("paperId") paperId: String,
        @Query("pageSize") pageSize: Int,
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    /**
     * 专题下按分组展示的题目
     */
    @GET("/api/sparta/coding/topic-question-group") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getComplexStyleData(@Query("pid") pid: String): NCBaseResponse<BooleanResponse<List<QuestionOutData>>>

    /**
     * 专题下的题目列表，分页与筛选条件都在 params 里
     */
    @FormUrlEncoded
    @POST("/api/sparta/coding/topic-question-list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getSimpleStyleData(@FieldMap params: Map<String, @JvmSuppressWildcards Any>): NCBaseResponse<PageResult<SimpleQuestionInfo>>
}
