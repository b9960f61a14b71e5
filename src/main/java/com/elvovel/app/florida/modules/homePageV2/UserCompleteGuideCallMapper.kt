/*
 * Turns a raw string Retrofit response into a `KcHttpResponse` of `UserCompleteGuideInfo`. It
 * works the same way as the feedback mapper: the response, the request's gio map and a `Gson`
 * deserializing lambda go to `parseKcHttpResponseByObject`.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.UserCompleteGuideInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import retrofit2.Response

class UserCompleteGuideCallMapper(
    private val request: KcHttpRequest
) : (Response<String>) -> KcHttpResponse<UserCompleteGuideInfo>{
    override fun invoke(it: Response<String>): KcHttpResponse<UserCompleteGuideInfo> {
        // the type is built but the parser below uses a TypeToken instead
        KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            UserCompleteGuideInfo::class.java
        )
        // The anonymous `TypeToken` keeps `UserCompleteGuideInfo` as the generic argument, so the
        // body's data is deserialized into that type and not left as a map.
        return KcHttpResponse.parseKcHttpResponseByObject(
            it,
            request.getGioMap()
        ) { str ->
            request.gson.fromJson<NCResponseBean<UserCompleteGuideInfo>>(
                str,
                object : TypeToken<NCResponseBean<UserCompleteGuideInfo>>() {}.type
            )
        }
    }
}
