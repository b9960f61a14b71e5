/*
 * Fetches a user's home-page header by uid and, on success, publishes it into headInfo on the main
 * dispatcher; failures leave headInfo unchanged.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.modules.userPage.entity.UserHeadInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.reflect.TypeToken

suspend fun AccountPageViewModel.updateUserInfo(uid: Long) {
    // The "#{id}" placeholder is replaced as plain text, so uid 42 yields
    // "/api/sparta/app/user/home/42".
    val request = KcHttpRequest()
        .path("/api/sparta/app/user/home/#{id}".replace("#{id}", uid.toString()))
        .setIsMainV2(true)
    KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(UserHeadInfo::class.java))
    val response = request.doRequest {
        // The anonymous TypeToken keeps the generic UserHeadInfo argument, which Gson needs to
        // build the nested data object.
        KcHttpResponse.parseKcHttpResponseByObject(it, request.getGioMap()) { content ->
            request.gson.fromJson<NCResponseBean<UserHeadInfo>>(
                content,
                object : TypeToken<NCResponseBean<UserHeadInfo>>() {}.type
            )
        }
    }
    withContext(Dispatchers.Main) {
        if (response.isSuccess) {
            // A successful reply with null data still publishes a default UserHeadInfo.
            val info = response.success?.data ?: UserHeadInfo()
            headInfo.value = info
        }
    }
}
