/*
 * Turns a raw body string into NCResponseBean<HomeV2HotInfo> using the Gson instance held by the
 * supplied request.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HomeV2HotInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean


class HotPageBodyParser(private val request: KcHttpRequest) :
    Function1<String, NCResponseBean<HomeV2HotInfo>> {
    override fun invoke(body: String): NCResponseBean<HomeV2HotInfo> {
        // The anonymous TypeToken subclass keeps the generic argument, so Gson fills HomeV2HotInfo
        // instead of untyped maps.
        return request.gson.fromJson(
            body,
            object : TypeToken<NCResponseBean<HomeV2HotInfo>>() {}.type,
        )
    }
}
