/*
 * Turns a post-publish page response into a KcHttpResponse that holds a PageResult of
 * CommonItemDataV2 items and passes the request's gio map along. Unlike the inline TypeToken
 * lambdas beside it, this parser hands JSON decoding to PostPublishJsonParser, which is built from
 * the same request.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpResponse
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import java.lang.reflect.Type
import retrofit2.Response
import unnamed.PageResult

class PostPublishResponseParser(private val request: KcHttpRequest) : Function1<Response<String>, KcHttpResponse<PageResult<CommonItemDataV2<*>>>> {
    override fun invoke(response: Response<String>): KcHttpResponse<PageResult<CommonItemDataV2<*>>> {
        KcHttpRequest.ParameterizedTypeImpl(NCResponseBean::class.java, arrayOf<Type>(PageResult::class.java))
        // The star projection lets items with any payload type share one page result.
        return KcHttpResponse.parseKcHttpResponseByObject(
            response,
            request.getGioMap(),
            PostPublishJsonParser(request)
        )
    }
}
