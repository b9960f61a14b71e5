/*
 * Turns a raw body string into NCResponseBean<HomeHeadInfo> using the Gson instance held by the
 * supplied request.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HomeHeadInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean


class HeadInfoBodyParser(private val request: KcHttpRequest) :
    Function1<String, NCResponseBean<HomeHeadInfo>> {
    override fun invoke(body: String): NCResponseBean<HomeHeadInfo> {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson fills HomeHeadInfo
        // instead of untyped maps.
        return request.gson.fromJson(
            body,
            object : TypeToken<NCResponseBean<HomeHeadInfo>>() {}.type,
        )
    }
}
