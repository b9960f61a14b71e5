package com.elvovel.app.netbusiness

import com.elvovel.app.activities.privateDomain.entity.PrivateDomainActivityData
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

/**
 * Requests of the activity (operation) module.
 */
interface ActivityApi {

    /**
     * The private-domain activity for the visitor visitorId.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/activity/private-domain")
    suspend fun getPrivateDomainActivityData(@Query("visitorId") visitorId: String): NCBaseResponse<PrivateDomainActivityData>

    companion object {
        // The service is built from the client ApiManager shares.
        fun service(): ActivityApi = ApiManager.instance.getClient().createApiService(ActivityApi::class.java)
    }
}
