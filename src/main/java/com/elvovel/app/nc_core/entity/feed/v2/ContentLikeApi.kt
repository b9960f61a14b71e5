/*
 * Retrofit service for liking and unliking a content item. Both suspend calls POST the id and type
 * as query parameters and return a nullable response wrapping a ContentLikeResult.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import com.elvovel.app.netbusiness.model.NCBaseResponse
import unnamed.NetworkManager
import retrofit2.http.Query
import retrofit2.http.POST
import retrofit2.http.Headers

interface ContentLikeApi {

    @Headers("KEY_HOST:main-v1")
    @POST("/sns/like")
    suspend fun like(
        @Query("id") id: String = "",
        @Query("type") type: Int,
    ): NCBaseResponse<ContentLikeResult>?

    @Headers("KEY_HOST:main-v1")
    @POST("/sns/del_like")
    suspend fun dislike(
        @Query("id") id: String = "",
        @Query("type") type: Int,
    ): NCBaseResponse<ContentLikeResult>?

    companion object {
        // Builds a new proxy from NetworkManager's Retrofit instance on every call.
        fun service(): ContentLikeApi {
            return NetworkManager.get().retrofit.create(ContentLikeApi::class.java)
        }
    }
}
