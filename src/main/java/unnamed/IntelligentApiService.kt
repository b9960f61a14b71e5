package unnamed

import com.elvovel.app.ncquestionbank.intelligent.solve.entity.QuestionIdListInfo
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/** 智能练习做题页的错题集接口 */
interface IntelligentApiService {

    companion object {
        /**
         * Each call asks NetworkManager's Retrofit for a new service proxy, with nothing cached
         * here.
         */
        fun service(): IntelligentApiService = NetworkManager.get().retrofit.create(IntelligentApiService::class.java)
    }

    /** 做题前的准备：按入口的参数取这次要做的题目 id 列表 */
    @Headers("KEY_HOST:main-v2")
    @GET(IntelligentQuestionConstants.ApiPaths.PRE_OPERATION)
    suspend fun getIntelligentQuestionIdList(
        @Query("id") id: String,
        @Query("jobId") jobId: String,
        @Query("parentId") parentId: String,
        @Query("testId") testId: String,
        @Query("type") type: Int,
        @Query("tabKey") tabKey: String
    ): NCBaseResponse<QuestionIdListInfo>

    /** 把题目移出错题集，参数 questionId */
    @Headers("KEY_HOST:main-v2")
    @POST(IntelligentQuestionConstants.ApiPaths.DEL_MISTAKE_QUESTION)
    suspend fun deleteWrongQuestion(@Body params: HashMap<String, Int>): NCBaseResponse<Any>

    /** 答对后是否自动移出错题集的开关 */
    @Headers("KEY_HOST:main-v2")
    @GET(IntelligentQuestionConstants.ApiPaths.MISTAKE_REMOVE_SWITCH)
    suspend fun getMistakeRemoveSwitchStatus(): NCBaseResponse<BooleanResponse<Boolean>>
}
