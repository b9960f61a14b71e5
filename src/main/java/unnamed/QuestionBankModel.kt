package unnamed

import com.elvovel.app.ncquestionbank.common.entity.ExpoundJobCategories
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.network.model.NetResponse
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 面试题库、笔试题库列表页的 Model：试卷列表按页取，岗位分类的读取与保存转给 [QuestionListApi]。
 * 列表参数（careerJob、order、jobIds、companyIds、page、pageSize）原样以表单提交。
 */
open class QuestionBankModel : BaseRepository() {

    private interface PaperListApi {
        /**
         * Both list calls carry the same two headers; a new list endpoint here needs the same pair
         * to go out the same way.
         */
        @Headers("KEY_HOST:main-v2", "request-method:request-body")
        @FormUrlEncoded
        @POST("/api/sparta/company-question/get-interviewPaper-list-app")
        suspend fun getExpoundQuestionList(@FieldMap params: Map<String, String>): NCBaseResponse<PageList<PaperPracticeEntity>>

        @Headers("KEY_HOST:main-v2", "request-method:request-body")
        @FormUrlEncoded
        @POST("/api/sparta/company-question/get-writtenPaper-list-app")
        suspend fun getWrittenQuestionList(@FieldMap params: Map<String, String>): NCBaseResponse<PageList<PaperPracticeEntity>>
    }

    /**
     * Created on first use, so building the model does no Retrofit work; every later call reuses
     * the one proxy.
     */
    private val paperApi: PaperListApi by lazy { NetworkManager.get().retrofit.create(PaperListApi::class.java) }

    private val listApi: QuestionListApi by lazy { NetworkManager.get().retrofit.create(QuestionListApi::class.java) }

    /**
     * The map goes out as form fields exactly as given; a key left out of it, such as page, is not
     * sent at all.
     */
    suspend fun getExpoundQuestionList(params: HashMap<String, String>): NCBaseResponse<PageList<PaperPracticeEntity>>? =
        paperApi.getExpoundQuestionList(params)

    suspend fun getWrittenQuestionList(params: HashMap<String, String>): NCBaseResponse<PageList<PaperPracticeEntity>>? =
        paperApi.getWrittenQuestionList(params)

    /**
     * type is passed through unchanged to both category calls.
     */
    suspend fun getCategoryList(type: Int): NCBaseResponse<ExpoundJobCategories>? = listApi.getCategoryList(type)

    suspend fun saveUserCategory(categoryId: Int, type: Int): NetResponse = listApi.saveUserCategory(categoryId, type)
}
