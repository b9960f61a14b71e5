/*
 * Fetches a user's career info and publishes it to careerInfoLiveData. The request's own Gson
 * parses the response into an NCResponseBean of CareerInfoBean.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.CareerInfoBean
import com.elvovel.app.florida.modules.userInfo.bean.CareerInfoRequestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

suspend fun UserInfoViewModel.requestCareerInfo(userId: Long) {
    val request = KcHttpRequest(CareerInfoRequestBean(userId))
    request
        .doRequest {
            KcHttpRequest.ParameterizedTypeImpl(
                NCResponseBean::class.java,
                arrayOf<Type>(CareerInfoBean::class.java)
            )
            KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap()) { json ->
                val type = object : TypeToken<NCResponseBean<CareerInfoBean>>() {}.type
                request.gson.fromJson(json, type) as NCResponseBean<CareerInfoBean>
            }
        }.apply {
            withContext(Dispatchers.Main) {
                // Setting LiveData.value needs the main thread; a failed or empty response
                // publishes null.
                careerInfoLiveData.value = this@apply.success?.data
            }
        }
}
