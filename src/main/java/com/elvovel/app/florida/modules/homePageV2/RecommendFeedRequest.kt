/*
 * Fetches one page of the home hot-moments feed and hands the parsed page to the view model.
 * Inside doRequest, the body is parsed into an NCResponseBean wrapping PageData of
 * CommonItemDataV2 items. Afterwards, refreshing is stopped whatever the outcome.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken
import unnamed.PageData

internal suspend fun HomeV2ViewModel.requestRecommendFeed(page: Int) {
    val request = KcHttpRequest().path("/api/sparta/app/home/hot-moments")
        .domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
        .params(hashMapOf("pageNo" to page.toString()))

    val response = request.doRequest {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(PageData::class.java))
        KcHttpResponse.parseKcHttpResponseByObject<PageData<CommonItemDataV2<*>>>(
            it, request.getGioMap(),
            {
                request.gson.fromJson<NCResponseBean<PageData<CommonItemDataV2<*>>>>(
                    it, object : TypeToken<NCResponseBean<PageData<CommonItemDataV2<*>>>>() {}.type
                )
            }
        )
    }

    // Switches to the main thread once the suspended request has returned, so stopRefresh and the
    // result write both happen there.
    withContext(Dispatchers.Main) {
        stopRefresh()
        if (response.isSuccess.not()) {
            recommendFeedResultLiveData.value = null
            return@withContext
        }
        // A failure posts null, but a success whose data is null returns early and leaves the
        // previous value in place.
        recommendFeedResultLiveData.value = response.success?.data ?: return@withContext
    }
}
