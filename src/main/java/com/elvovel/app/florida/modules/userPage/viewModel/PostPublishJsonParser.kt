/*
 * Turns a JSON body string into an NCResponseBean that wraps a PageResult of CommonItemDataV2
 * items, using the request's Gson instance. The anonymous TypeToken keeps the nested generic types
 * that the JVM would otherwise erase at runtime.
 */
package com.elvovel.app.florida.modules.userPage.viewModel

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean
import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import unnamed.PageResult

internal class PostPublishJsonParser(
    private val request: KcHttpRequest,
) : Function1<String, NCResponseBean<PageResult<CommonItemDataV2<*>>>> {

    override fun invoke(body: String): NCResponseBean<PageResult<CommonItemDataV2<*>>> {
        return request.gson.fromJson<NCResponseBean<PageResult<CommonItemDataV2<*>>>>(
            body,
            object : TypeToken<NCResponseBean<PageResult<CommonItemDataV2<*>>>>() {}.type,
        )
    }
}
