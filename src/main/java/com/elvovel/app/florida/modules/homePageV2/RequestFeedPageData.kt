/*
 * Loads the feed page after lastTimestamp from the MAINV2 domain on a background coroutine, then
 * hands the parsed feed to feedResultLiveData on the main thread. Each emission pairs the data
 * with the requested timestamp, so observers can match every result to its request.
 */
package com.elvovel.app.florida.modules.homePageV2

import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2FeedInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2FeedRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

fun HomeV2ViewModel.requestFeedPageData(lastTimestamp: Long?) {
    viewModelScope.launch(Dispatchers.IO) {
        // lastTimestamp is passed through unchanged, including null, and the pairs below echo the
        // same value.
        val bean = HomeV2FeedRequestBean(lastTimestamp)
        val kcHttpRequest = KcHttpRequest(bean).domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
        val result = kcHttpRequest.doRequest {
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(HomeV2FeedInfo::class.java)
            )
            KcHttpResponse.parseKcHttpResponseByObject(
                it,
                kcHttpRequest.getGioMap()
            ) { json ->
                val ncType =
                    object : TypeToken<NCResponseBean<HomeV2FeedInfo>>() {}.type
                kcHttpRequest.gson.fromJson<NCResponseBean<HomeV2FeedInfo>>(json, ncType)
            }
        }
        withContext(Dispatchers.Main) {
            // Refresh stops on every outcome; on failure the first element of the pair is null
            // while the timestamp is kept, and a success without data emits nothing.
            stopRefresh()
            if (result.isSuccess) {
                result.success?.data?.let {
                    feedResultLiveData.value = Pair(it, lastTimestamp)
                }
            } else {
                feedResultLiveData.value = Pair(null, lastTimestamp)
            }
        }
    }
}
