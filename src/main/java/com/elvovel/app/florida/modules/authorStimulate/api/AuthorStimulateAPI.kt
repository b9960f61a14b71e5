/*
 * Declares the Retrofit suspend endpoints for the author-stimulate screens: the paged content and
 * inspiration feeds, the income summary, and the income chart. Every method is a POST that sends
 * its arguments only as URL query parameters and carries the same KEY_HOST header. Paths come from
 * the constants in the nested Api interface. Callers get an implementation from service() and must
 * call the methods from a coroutine.
 */
package com.elvovel.app.florida.modules.authorStimulate.api

import com.elvovel.app.florida.modules.authorStimulate.entity.AuthorStimulateChartItemEntity
import com.elvovel.app.florida.modules.authorStimulate.entity.AuthorStimulateEarningEntity
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.AndroidNetworkClient
import unnamed.BooleanResponse
import retrofit2.http.Headers
import unnamed.PageResult
import retrofit2.http.POST
import retrofit2.http.Query

interface AuthorStimulateAPI {

    /**
     * The page index goes out as the pageNo query value, not in a body; the feed's item type is
     * left as a star projection.
     */
    @Headers("KEY_HOST:main-v2")
    @POST(Api.URL_AUTHOR_STIMULATE_CONTENT)
    suspend fun getAuthorStimulateContent(
        @Query("pageNo") index: Int,
    ) : NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    @Headers("KEY_HOST:main-v2")
    @POST(Api.URL_AUTHOR_STIMULATE_INCOME)
    suspend fun getAuthorStimulateIncome() : NCBaseResponse<BooleanResponse<AuthorStimulateEarningEntity>>

    /**
     * With the Kotlin default, omitting days sends days=31 in the query.
     */
    @Headers("KEY_HOST:main-v2")
    @POST(Api.URL_AUTHOR_STIMULATE_INCOME_CHART)
    suspend fun getAuthorStimulateIncomeChart(
        @Query("days") days: Int = 31
    ): NCBaseResponse<BooleanResponse<List<AuthorStimulateChartItemEntity>>>

    @Headers("KEY_HOST:main-v2")
    @POST(Api.URL_AUTHOR_STIMULATE_INSPIRATION)
    suspend fun getAuthorStimulateInspiration(
        @Query("pageNo") index: Int,
    ) : NCBaseResponse<PageResult<CommonItemDataV2<NCCommonItemBean>>>

    /**
     * The id defaults to a fixed value, so callers normally pass only pageNo; this one targets the
     * DEMO_LINK path.
     */
    @Headers("KEY_HOST:main-v2")
    @POST(Api.DEMO_LINK)
    suspend fun getDemo(
        @Query("id") id: String = "427647055",
        @Query("pageNo") pageNo: Int
    ): NCBaseResponse<PageResult<CommonItemDataV2<NCCommonItemBean>>>

    interface Api {
        companion object {
            const val URL_AUTHOR_STIMULATE_CONTENT = "/api/sparta/app/user/creator/stimulate/stimulate-content"
            const val URL_AUTHOR_STIMULATE_INCOME = "/api/sparta/app/user/creator/stimulate/income"
            const val URL_AUTHOR_STIMULATE_INCOME_CHART = "/api/sparta/app/user/creator/stimulate/income-chart"
            const val URL_AUTHOR_STIMULATE_INSPIRATION = "/api/sparta/app/user/creator/stimulate/creative-inspiration"

            const val DEMO_LINK = "/api/sparta/app/user/home/my-content"
        }
    }

    companion object {
        /**
         * Calls create on the shared client's retrofit each time, so every call returns a fresh
         * proxy bound to that client's configuration.
         */
        fun service(): AuthorStimulateAPI {
            return AndroidNetworkClient.get().retrofit.create(AuthorStimulateAPI::class.java)
        }
    }
}
