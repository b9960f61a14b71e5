package com.elvovel.app.florida.modules.main

import com.elvovel.app.florida.modules.main.entity.LivingInfo
import com.elvovel.app.netbusiness.ApiManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers

/**
 * Requests of the main (home) screen.
 */
interface HomeApi {

    /**
     * The live rooms shown on the home screen; MainViewModel keeps the entries of top that are live.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/live/home/living-info") // path not given by the code
    suspend fun getLivingInfo(): NCBaseResponse<LivingInfo?>

    /**
     * The tracking profile (people variables) of the logged-in user, under "data".
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/user/gio/people-variable") // path not given by the code
    suspend fun gioPeopleVariable(): Map<String, Any?>

    companion object {
        // Built from ApiManager's client on each call; nothing here caches the service.
        fun service(): HomeApi = ApiManager.instance.getClient().createApiService(HomeApi::class.java)
    }
}
