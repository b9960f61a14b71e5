/*
 * Retrofit service for paging through and deleting practice history. Both calls are suspend
 * functions, send the fixed KEY_HOST:main-v2 header and return their payload wrapped in
 * NCBaseResponse. service() builds the implementation from the shared Retrofit instance held by
 * NetworkManager.
 */
package unnamed

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.ncquestionbank.practiceHistory.entity.DeletePracticeHistoryParam
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface PracticeHistoryApi {

    /**
     * 获取历史列表
     * @param startIndex 起始索引
     * @param pageSize 页大小
     * @param status 状态标识
     * @return 分页的 CommonItemDataV2 列表响应
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/common-practice/query-history-list-app")
    suspend fun getPracticeHistoryList(
        @Query("startIndex") startIndex: String?,
        @Query("pageSize") pageSize: Int,
        @Query("status") status: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    /**
     * 删除历史列表
     * @param param 删除请求参数
     * @return 布尔响应结果
     */
    @Headers("KEY_HOST:main-v2")
    @POST("/api/sparta/common-practice/delete-history-list-app")
    suspend fun deletePracticeHistory(
        @Body param: DeletePracticeHistoryParam? = null
    ): NCBaseResponse<BooleanResponse<Boolean>>


    companion object {

        // Each call asks Retrofit.create for a new proxy, so callers that hold on to the result
        // avoid building one per request.
        fun service(): PracticeHistoryApi =
            NetworkManager.get().retrofit.create(PracticeHistoryApi::class.java)
    }
}
