/*
 * Decodes a JSON body string into an NCResponseBean of HomeJobData with the Gson instance of the
 * request it was built with.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.modules.homePageV2.bean.HomeJobData
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class HomeJobBodyParser(private val request: KcHttpRequest): (String) -> NCResponseBean<HomeJobData> {
    override fun invoke(s: String): NCResponseBean<HomeJobData> {
        // The anonymous TypeToken subclass keeps the generic argument at runtime, so Gson builds
        // HomeJobData objects rather than plain maps.
        val type = object : TypeToken<NCResponseBean<HomeJobData>>() {}.type
        return request.gson.fromJson(s, type)
    }
}
