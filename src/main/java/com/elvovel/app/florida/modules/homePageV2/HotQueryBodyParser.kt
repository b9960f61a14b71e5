/*
 * Turns a raw body string into NCResponseBean<HotQueryList> using the Gson instance held by the
 * supplied request.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HotQueryList
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean


class HotQueryBodyParser(private val request: KcHttpRequest) :
    Function1<String, NCResponseBean<HotQueryList>> {
    override fun invoke(body: String): NCResponseBean<HotQueryList> {
        // Passing a TypeToken Type rather than a plain class is what lets Gson keep the
        // NCResponseBean generic argument.
        return request.gson.fromJson(
            body,
            object : TypeToken<NCResponseBean<HotQueryList>>() {}.type,
        )
    }
}
