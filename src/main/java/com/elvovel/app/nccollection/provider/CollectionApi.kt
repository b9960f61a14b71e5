/*
 * Declares Retrofit suspend endpoints to follow or unfollow an item by id and type and to fetch
 * that item's tag data, each tagged with a KEY_HOST header. service() builds the implementation
 * from NetworkManager's shared Retrofit instance.
 */
package com.elvovel.app.nccollection.provider

import com.elvovel.app.netbusiness.model.NCBaseResponse
import com.elvovel.app.router.collection.biz.CollectResult
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import unnamed.NetworkManager

interface CollectionApi {

    @Headers("KEY_HOST:main-v1")
    @FormUrlEncoded
    @POST("/sns/follow")
    suspend fun follow(@Field("id") pageId: String, @Field("type") type: String?): NCBaseResponse<CollectResult>?

    @Headers("KEY_HOST:main-v1")
    @FormUrlEncoded
    @POST("/sns/unfollow")
    suspend fun unfollow(@Field("id") pageId: String, @Field("type") type: String?): NCBaseResponse<CollectResult>?

    @Headers("KEY_HOST:main-v1")
    @GET("/sns/followdata")
    suspend fun getCollectionTags(
        @Query("id") id: String,
        @Query("type") type: Int,
        @Query("isEdit") isEdit: Boolean = true
    ): NCBaseResponse<CollectionTagsInfo>?

    companion object {
        // Retrofit's create builds a new proxy on every call rather than caching one.
        fun service(): CollectionApi {
            return NetworkManager.get().retrofit.create(CollectionApi::class.java)
        }
    }
}
