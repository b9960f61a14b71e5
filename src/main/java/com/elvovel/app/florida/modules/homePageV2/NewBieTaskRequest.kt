/*
 * Fetches a newbie question list for a paper type and answer-visibility flag, and stores it on the
 * home view model. KcHttpRequest sends the bean, Gson parses the body into a typed response
 * wrapper, and the result is applied on the main thread.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.NewBieTaskRequestBean
import com.elvovel.app.florida.modules.newbie.bean.NewbieQuestionList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.ToastUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun HomeV2ViewModel.newBieTaskRequest(paperType: String, answerVisible: String) {
    val request = KcHttpRequest(NewBieTaskRequestBean(paperType, answerVisible))
    val response = request.doRequest {
        // Built but not used; the body is parsed through the TypeToken below
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(NewbieQuestionList::class.java))
        KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap()) {
            // The anonymous TypeToken subclass keeps the generic arguments, so Gson builds
            // NewbieQuestionList objects inside the wrapper rather than untyped maps.
            request.gson.fromJson<NCResponseBean<NewbieQuestionList>>(it, object : TypeToken<NCResponseBean<NewbieQuestionList>>() {}.type)
        }
    }
    // The field update and the toast both run on the main dispatcher, because toasts must be shown
    // on the UI thread.
    withContext(Dispatchers.Main) {
        if (response.isSuccess) {
            newbieQuestionList.value = response.success?.data
        } else {
            ToastUtils.showToast(response.error?.errorMessage.toString(), 0)
        }
    }
}
