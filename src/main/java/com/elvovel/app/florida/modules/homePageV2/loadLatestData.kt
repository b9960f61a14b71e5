/*
 * Loads one page of the latest feed, twenty items at a time. After ending the refresh indicator,
 * it hands the result to homeLatestLiveData keyed by page number.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2LatestInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeV2ViewModel.loadLatestData(page: Int) {

    val request: KcHttpRequest = KcHttpRequest().path("/home/latest").params(
        hashMapOf(
            "size" to "20",
            "page" to page.toString()
        )
    )

    // doRequest gets an inline parser that decodes the body into an NCResponseBean of
    // HomeV2LatestInfo with the request's Gson.
    val res: KcHttpResponse<HomeV2LatestInfo> = request.doRequest {
        val latestInfoResponseType: Type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(HomeV2LatestInfo::class.java),
        )
        KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { json ->
            request.gson.fromJson(json, object : TypeToken<NCResponseBean<HomeV2LatestInfo>>() {}.type)
        }
    }

    withContext(Dispatchers.Main) {
        stopRefresh()

        if (res.isSuccess()) {
            // A successful response with no data posts nothing, so observers get no update for
            // that page.
            res.success?.data?.let {
                homeLatestLiveData.value = Pair(page, it)
            }
        } else {
            // A failure still posts the page number, with null data, so observers learn which page
            // failed.
            homeLatestLiveData.value = Pair(page, null)
        }
    }

}
