/*
 * Declares Retrofit suspend endpoints for intelligent paper settings and for question bank tabs:
 * listing all tabs, listing the user's chosen tabs and saving a selection. The settings call uses
 * host key main-v1 and sends type=0 unless given another value. The tab calls use main-v2.
 * saveUserTabList sends its map as the request body through the configured converter.
 */
package unnamed

import com.elvovel.app.ncquestionbank.common.entity.QuestionAllTabs
import com.elvovel.app.ncquestionbank.common.entity.QuestionTab
import com.elvovel.app.ncquestionbank.intelligent.bankpage.usercustom.entity.UserIntelligent
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface QuestionBankV3Api {

    companion object {
        /**
         * Builds a new proxy from NetworkManager's Retrofit instance on each call.
         */
        fun service(): QuestionBankV3Api {
            return NetworkManager.get().retrofit.create(QuestionBankV3Api::class.java)
        }
    }

    /**
     * 获取用户系统给定智能组卷类型
     */
    @GET("/newjob/queryUserIntelligentSetting")
    @Headers("KEY_HOST:main-v1")
    suspend fun getUserIntelligentSetting(
        @Query("type") type: Int = 0,
    ): NCBaseResponse<List<UserIntelligent>>

    /**
     * 全量题库列表
     */
    @GET("/api/sparta/question-tab/query-app-all-tab-list")
    @Headers("KEY_HOST:main-v2")
    suspend fun queryAllTabList(): NCBaseResponse<QuestionAllTabs>

    /**
     * 用户已选题库列表
     */
    @GET("/api/sparta/question-tab/query-app-user-tab-list")
    @Headers("KEY_HOST:main-v2")
    suspend fun queryUserTabList(): NCBaseResponse<PageData<QuestionTab?>>

    /**
     * 用户选择题库保存接口
     */
    @POST("/api/sparta/question-tab/save-user-select-tab-app")
    @Headers("KEY_HOST:main-v2")
    suspend fun saveUserTabList(@Body params: HashMap<String?, Any?>): NCBaseResponse<BooleanResponse<Boolean>>
}
