package unnamed

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/** 年度招聘专题：各 tab 的顶部公告，以及 tab 下的内容列表（公司短卡片或普通内容） */
interface RecruitApi {

    companion object {
        /**
         * Retrofit builds a new proxy on each call; keep the result to reuse it.
         */
        fun service(): RecruitApi = NetworkManager.get().retrofit.create(RecruitApi::class.java)
    }

    /** 模块顶部公告 */
    data class ModuleInfo(val notice: String? = null) {
        /**
         * The notice unchanged; null when the server sends none.
         */
        fun text(): CharSequence? = notice
    }

    @GET("/api/sparta/annual-recruit/module-info") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getAnnualModuleInfo(
        @Query("recruitType") recruitType: String?,
        @Query("tabId") tabId: String?,
    ): NCBaseResponse<ModuleInfo>

    /**
     * Same queries as content-list; Retrofit drops a null recruitType, tabId or subTabId from the
     * query instead of sending it empty.
     */
    @GET("/api/sparta/annual-recruit/company-content-list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getAnnualRecruitCompanyContentList(
        @Query("recruitType") recruitType: String?,
        @Query("tabId") tabId: String?,
        @Query("subTabId") subTabId: String?,
        @Query("page") page: Int,
    ): NCBaseResponse<PageResult<NCCommonItemBean>>

    @GET("/api/sparta/annual-recruit/content-list") // path not given by the code
    @Headers("KEY_HOST:main-v2")
    suspend fun getAnnualRecruitContentList(
        @Query("recruitType") recruitType: String?,
        @Query("tabId") tabId: String?,
        @Query("subTabId") subTabId: String?,
        @Query("page") page: Int,
    ): NCBaseResponse<PageResult<NCCommonItemBean>>
}
