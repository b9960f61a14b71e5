/*
 * Retrofit interface for placing an order, with its service built by the shared NetworkManager
 * client.
 */
package com.elvovel.app.florida.common.api

import com.elvovel.app.florida.models.beans.order.Order
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.POST
import unnamed.NetworkManager

interface CommonApi {
    companion object {
        /**
         * Each call builds a fresh service through the client.
         */
        fun service(): CommonApi = NetworkManager.client.createApiService(CommonApi::class.java)
    }

    /**
     * Retrofit leaves null fields out of the form body, so any item field that is not passed is
     * not sent.
     */
    @FormUrlEncoded
    @POST("/order/v2")
    @Headers("KEY_HOST:main-v1")
    suspend fun makeOrder(
        @Field("itemIdStr") id: String? = null,
        @Field("itemTypeValue") type: String? = null,
        @Field("itemType") typeName: String? = null,
    ): NCBaseResponse<Order>?
}
