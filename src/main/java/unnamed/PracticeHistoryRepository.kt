package unnamed

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.ncquestionbank.common.entity.PaperPracticeEntity
import com.elvovel.app.ncquestionbank.practiceHistory.entity.DeletePracticeHistoryParam
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 练习记录页的 Model：综合练习记录走 [PracticeHistoryApi]；专项练习与公司真题的记录按游标 testId 分页，
 * 删除时传 testId 列表，cleanAll 为 true 时清空该类记录。
 */
open class PracticeHistoryRepository : BaseModel {

    /**
     * The special and company lists use this private interface; the general list goes through
     * PracticeHistoryApi.
     */
    private interface Api {
        @Headers("KEY_HOST:main-v2")
        @GET("/api/sparta/common-practice/query-special-history-list-app") // path not given by the code
        suspend fun getSpecialPracticeHistoryList(
            @Query("startIndex") startIndex: String?,
            @Query("pageSize") pageSize: Int,
            @Query("status") status: Int,
        ): NCBaseResponse<PageResult<PaperPracticeEntity>>

        @Headers("KEY_HOST:main-v2")
        @POST("/api/sparta/common-practice/delete-special-history-list-app") // path not given by the code
        suspend fun deleteSpecialPracticeHistory(@Body param: DeletePracticeHistoryParam): NCBaseResponse<BooleanResponse<Boolean>>

        /**
         * This is paged by startIndex (the last testId seen) plus page, while the special list
         * sends pageSize instead.
         */
        @Headers("KEY_HOST:main-v2")
        @GET("/api/sparta/common-practice/query-company-paper-history-list-app") // path not given by the code
        suspend fun getCompanyOriginExamPracticeHistoryList(
            @Query("startIndex") lastTestId: String?,
            @Query("page") page: Int,
            @Query("status") status: Int,
            @Query("type") type: Int,
        ): NCBaseResponse<PageResult<PaperPracticeEntity>>

        /**
         * type goes in the query string, while the ids go in the JSON body.
         */
        @Headers("KEY_HOST:main-v2")
        @POST("/api/sparta/common-practice/delete-company-paper-history-list-app") // path not given by the code
        suspend fun deleteCompanyOriginPracticeHistory(
            @Query("type") type: Int,
            @Body param: DeletePracticeHistoryParam,
        ): NCBaseResponse<BooleanResponse<Boolean>>
    }

    /**
     * This is a getter, so each use asks Retrofit for a new proxy.
     */
    private val api: Api get() = NetworkManager.get().retrofit.create(Api::class.java)

    suspend fun getPracticeHistoryList(lastId: String?, pageSize: Int, status: Int): NCBaseResponse<PageResult<CommonItemDataV2<*>>> =
        PracticeHistoryApi.service().getPracticeHistoryList(lastId, pageSize, status)

    /**
     * testIds may be null; with cleanAll true the whole list of this kind is cleared.
     */
    suspend fun deletePracticeHistory(testIds: List<Int>?, cleanAll: Boolean): NCBaseResponse<BooleanResponse<Boolean>> =
        PracticeHistoryApi.service().deletePracticeHistory(DeletePracticeHistoryParam(testIds, cleanAll))

    suspend fun getSpecialPracticeHistoryList(lastTestId: String?, pageSize: Int, status: Int) =
        api.getSpecialPracticeHistoryList(lastTestId, pageSize, status)

    suspend fun deleteSpecialPracticeHistory(testIds: List<Int>?, cleanAll: Boolean) =
        api.deleteSpecialPracticeHistory(DeletePracticeHistoryParam(testIds, cleanAll))

    suspend fun getCompanyOriginExamPracticeHistoryList(lastTestId: String?, page: Int, status: Int, type: Int) =
        api.getCompanyOriginExamPracticeHistoryList(lastTestId, page, status, type)

    /**
     * This takes an ArrayList, unlike the other deletes, but builds the same param type.
     */
    suspend fun deleteCompanyOriginPracticeHistory(type: Int, testIds: ArrayList<Int>?, cleanAll: Boolean) =
        api.deleteCompanyOriginPracticeHistory(type, DeletePracticeHistoryParam(testIds, cleanAll))
}
