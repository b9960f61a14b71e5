/*
 * Declares the Retrofit endpoint that loads a home tab's paged feed. service() builds an
 * implementation from the retrofit instance held by NetworkManager.
 */
package com.elvovel.app.florida.modules.homePageV3.subPages.common

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.PageResult
import unnamed.NetworkManager
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

interface HomeV3CommonPageApi {

    /**
     * Each map entry is sent as a query parameter; with the default empty map, no parameters are
     * sent.
     */
    @GET("/api/sparta/app/home/tab/content")
    @Headers("KEY_HOST:main-v2")
    suspend fun getFeedList(@QueryMap params: Map<String, String> = mapOf()): NCBaseResponse<PageResult<CommonItemDataV2<*>>>

    companion object {
        fun service(): HomeV3CommonPageApi {
            return NetworkManager
                .Companion.get()
                .retrofit
                .create(HomeV3CommonPageApi::class.java)
        }
    }

}
