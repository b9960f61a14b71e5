/*
 * Sends a not-interested report for a recommended entity as a POST body request, then shows the
 * caller's toast text on success or the server's error message on failure.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.florida.utils.ToastUtils
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun dislikeRecommend(
    id: Long,
    type: Int,
    reason: Int,
    location:String,
    toast:String,
) {

    // All four values are sent as strings, so id 123, type 2 and reason 1 become "123", "2" and
    // "1".
    val param = hashMapOf(
        "entityId" to id.toString(),
        "entityType" to type.toString(),
        "reasonType" to reason.toString(),
        "location" to location.toString(),
    )

    val kcHttpRequest = KcHttpRequest().path("/api/sparta/opinionBack/app-add-opinion")
        .params(param)
        .setIsMainV2(true)
        .type(KcHttpRequest.Companion.RequestType.POST_REQUEST_BODY)

    // The lambda gets the raw Retrofit response. It hands parseKcHttpResponseByObject the
    // request's GIO map and a decoder for the body string.
    val result = kcHttpRequest.doRequest<NCResponseBean<Boolean>> { result: retrofit2.Response<String> ->
        //解析NCResponse的 className
        val parameterized = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            Array<Type>(1) {
                return@Array NCResponseBean::class.java
            })
        KcHttpResponse.parseKcHttpResponseByObject(result, kcHttpRequest.getGioMap()) {
            // The anonymous TypeToken subclass keeps the generic arguments at runtime, so Gson
            // builds the nested beans instead of plain maps.
            kcHttpRequest.gson.fromJson<NCResponseBean<NCResponseBean<Boolean>>>(
                it,
                object: TypeToken<NCResponseBean<NCResponseBean<Boolean>>>(){}.type
            )
        }
    }
    withContext(Dispatchers.IO){
        if (result.success != null) {
            Toaster.showToast(toast)
        }
        if (result.error != null) {
            ToastUtils.showToast(result.error?.errorMessage.toString())
        }
    }



}
