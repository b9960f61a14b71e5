package com.elvovel.app.florida.modules.vip

import com.elvovel.app.florida.modules.vip.entity.VIPPanelInfoEntity
import com.elvovel.app.netbusiness.ApiManager
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface VIPApi {

    /**
     * The membership products shown in the VIP panel of the given type.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/user/member/app/sku/v2")
    suspend fun getVIPPanelInfo(@Query("type") type: Int = 0): NCBaseResponse<VIPPanelInfoEntity?>

    companion object {
        // Each call creates the service from ApiManager's current client.
        fun service(): VIPApi = ApiManager.instance.getClient().createApiService(VIPApi::class.java)
    }
}
