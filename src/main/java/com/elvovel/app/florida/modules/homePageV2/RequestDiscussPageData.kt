/*
 * Fetches one page of discussion posts on a background coroutine and publishes it to the view
 * model's LiveData on the main thread. The request bean carries page, type and order plus the
 * analytics visit user id, and the parsed response feeds both the top-posts stream and the
 * page-result stream.
 */
package com.elvovel.app.florida.modules.homePageV2

import androidx.lifecycle.viewModelScope
import com.google.gson.reflect.TypeToken
import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2DiscussInfo
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2DiscussRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.lang.reflect.Type

fun HomeV2ViewModel.requestDiscussPageData(page: Int, type: Int, order: Int) {
    // The IO dispatcher keeps the network call off the main thread, and viewModelScope cancels the
    // work when the view model is cleared.
    viewModelScope.launch(Dispatchers.IO) {
        val bean = HomeV2DiscussRequestBean(
            page, type, order, AbstractGrowingIO.getInstance().getVisitUserId() ?: ""
        )
        val kcHttpRequest = KcHttpRequest(bean)
        val result = kcHttpRequest.doRequest {
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(HomeV2DiscussInfo::class.java)
            )
            KcHttpResponse.parseKcHttpResponseByObject(
                it,
                kcHttpRequest.getGioMap()
            ) { json ->
                val ncType =
                    object : TypeToken<NCResponseBean<HomeV2DiscussInfo>>() {}.type
                // The anonymous TypeToken subclass keeps the generic argument, so Gson builds
                // HomeV2DiscussInfo inside the wrapper.
                kcHttpRequest.gson.fromJson<NCResponseBean<HomeV2DiscussInfo>>(json, ncType)
            }
        }
        // LiveData.value may only be set on the main thread, which is why the code switches here;
        // stopRefresh runs on both success and failure.
        withContext(Dispatchers.Main) {
            stopRefresh()
            if (result.isSuccess) {
                result.success?.data?.let {
                    // Top posts are only delivered with the first page
                    if (it.curPage == 1) {
                        discussTopLiveData.value = it.topDiscussPosts
                    }
                    discussResultLiveData.value =
                        HomeV2ViewModel.DiscussResult(it.discussPosts, it.totalPage, it.curPage)
                }
            } else {
                // Observers see null on failure, while a successful response without data posts
                // nothing.
                discussResultLiveData.value = null
            }
        }
    }
}
