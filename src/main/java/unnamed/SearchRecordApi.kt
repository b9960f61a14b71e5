package unnamed

import com.elvovel.app.aiCopilot.search.record.entity.AISearchRecordItem
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** AI 搜索的记录列表（历史、收藏等，按 type 区分），一次返回全部 */
interface SearchRecordApi {

    companion object {
        /**
         * Each call builds a new proxy from the shared Retrofit.
         */
        fun service(): SearchRecordApi = NetworkManager.get().retrofit.create(SearchRecordApi::class.java)
    }

    /**
     * Uses the main-v2 host, not nowpick, and the list is not paged.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/ai-search/record-list") // path not given by the code
    suspend fun getSearchRecordList(@Query("type") type: Int): NCBaseResponse<BooleanResponse<List<AISearchRecordItem>>>
}
