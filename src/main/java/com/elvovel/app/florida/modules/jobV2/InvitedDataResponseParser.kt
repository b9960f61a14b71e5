/*
 * Turns a Retrofit string response into a KcHttpResponse of a string list through
 * KcHttpResponse.parseKcHttpResponseByList. It uses the request's getGioMap map and an
 * InvitedDataParser built on the same request.
 */
package com.elvovel.app.florida.modules.jobV2

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import java.lang.reflect.Type
import retrofit2.Response

class InvitedDataResponseParser(private val request: KcHttpRequest) :
    Function1<Response<String>, KcHttpResponse<List<String>>> {
    override fun invoke(it: Response<String>): KcHttpResponse<List<String>> {
        // Builds the type by hand as nested ParameterizedTypeImpl values. NCResponseBean is the
        // raw class with one argument, which is List parameterized by String, giving
        // NCResponseBean<List<String>>. The InvitedDataParser is then given this type.
        val type = KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(
                KcHttpRequest.ParameterizedTypeImpl(
                    List::class.java,
                    arrayOf<Type>(String::class.java)
                )
            )
        )
        return KcHttpResponse.parseKcHttpResponseByList(
            it,
            request.getGioMap(),
            InvitedDataParser(request, type)
        )
    }
}
