/*
 * Declares the Retrofit endpoints for loading, deleting selected and clearing all browsing
 * history, each a suspend call returning an NCBaseResponse; service() builds the implementation
 * from the retrofit instance that NetworkManager holds.
 */
package com.elvovel.app.florida.modules.browsingHistory.api

import com.elvovel.app.florida.modules.browsingHistory.entity.BrowsingHistoryEntity
import com.elvovel.app.florida.modules.browsingHistory.entity.DeleteBrowsingHistoryParam
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager

interface BrowsingHistoryAPI {

    /**
     * Sends lastId as the lastId query parameter, and the response wraps one
     * BrowsingHistoryEntity.
     */
    @GET("/api/sparta/user/app/content/browsing-history")
    @Headers("KEY_HOST:main-v2")
    suspend fun getBrowsingHistory(@Query("lastId") lastId:Int): NCBaseResponse<BrowsingHistoryEntity>

    /**
     * The parameter is serialized as the request body and the result carries a Boolean.
     */
    @POST("/api/sparta/user/app/content/delete/history")
    @Headers("KEY_HOST:main-v2")
    suspend fun deleteBrowsingHistory(@Body param: DeleteBrowsingHistoryParam? = null): NCBaseResponse<Boolean>

    @POST("/api/sparta/user/app/content/delete/all")
    @Headers("KEY_HOST:main-v2")
    suspend fun deleteAll(): NCBaseResponse<Boolean>

    companion object {
        // Retrofit.create returns a new proxy on each call, so callers may keep and reuse the
        // returned service.
        fun service(): BrowsingHistoryAPI {
            return NetworkManager.get().retrofit.create(BrowsingHistoryAPI::class.java)
        }
    }
}
