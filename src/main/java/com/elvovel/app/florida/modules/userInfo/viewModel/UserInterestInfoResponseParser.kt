/*
 * Turns a raw Retrofit string response into a KcHttpResponse of UserInterestBean. Because it
 * implements the function type, an instance can be passed wherever such a parser is expected. It
 * relies on the request it was built with for the Gson instance and for getGioMap.
 */
package com.elvovel.app.florida.modules.userInfo.viewModel

import com.elvovel.app.florida.modules.userInfo.bean.UserInterestBean
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response
import com.google.gson.reflect.TypeToken

internal class UserInterestInfoResponseParser(private val request: KcHttpRequest) : (Response<String>) -> KcHttpResponse<UserInterestBean> {
    override fun invoke(response: Response<String>): KcHttpResponse<UserInterestBean>{
        val typeToken = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(UserInterestBean::class.java)
        )
        val kcResponse = KcHttpResponse.parseKcHttpResponseByObject<UserInterestBean>(
            response,
            request.getGioMap()
        ) { json ->
            val type = object : TypeToken<NCResponseBean<UserInterestBean>>() {}.type
            request.gson.fromJson<NCResponseBean<UserInterestBean>>(json, type)
        }
        return kcResponse
    }
}
