package com.elvovel.app.florida.modules.homePageV3.tab.api

import com.elvovel.app.florida.modules.homePageV3.tab.entity.HomeV3TabManagerData
import com.elvovel.app.netbusiness.model.NCBaseResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import unnamed.NetworkManager

/**
 * 首页 tab 管理：取"我的 tab"与各板块可选 tab（保存走 HomePageV3Api.saveTabManagerData）
 */
interface HomeV3TabManagerApi {

    /**
     * Returns the whole tab manager data, not a page. The response is declared non-null.
     */
    @Headers("KEY_HOST:main-v2")
    @GET("/api/sparta/app/home/tab/list") // path not given by the code
    suspend fun getReferralList(): NCBaseResponse<HomeV3TabManagerData>

    companion object {
        fun service(): HomeV3TabManagerApi {
            return NetworkManager.get().getRetrofit().create(HomeV3TabManagerApi::class.java)
        }
    }
}
