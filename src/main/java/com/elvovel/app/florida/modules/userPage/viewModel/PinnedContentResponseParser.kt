/*
 * Parses a Retrofit string response into a KcHttpResponse that holds a list of CommonItemDataV2
 * items, using the Gson instance and GIO map of the request it was built with. Because it
 * implements Function1, it can be passed wherever a response-parsing lambda is expected.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import java.lang.reflect.Type
import retrofit2.Response

internal class PinnedContentResponseParser(
    private val request: KcHttpRequest,
) : Function1<Response<String>, KcHttpResponse<List<CommonItemDataV2<*>>>> {

    override fun invoke(responseBody: Response<String>): KcHttpResponse<List<CommonItemDataV2<*>>> {
        // The parameterized type is created but not used; parsing relies on the TypeToken below.
        KcHttpRequest.ParameterizedTypeImpl(
            NCResponseBean::class.java,
            arrayOf<Type>(List::class.java),
        )
        // The shared helper gets the raw response and the request's GIO map, and calls the lambda
        // with the body text to build the bean.
        return KcHttpResponse.parseKcHttpResponseByObject(
            responseBody,
            request.getGioMap(),
        ) { body ->
            request.gson.fromJson<NCResponseBean<List<CommonItemDataV2<*>>>>(
                body,
                object :
                    TypeToken<NCResponseBean<List<CommonItemDataV2<*>>>>() {}.type,
            )
        }
    }
}
