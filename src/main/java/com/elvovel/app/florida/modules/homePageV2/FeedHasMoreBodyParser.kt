/*
 * Decodes a response body string into NCResponseBean<FeedHasMoreInfo> as a plain function object,
 * using the request's Gson and the generic type captured by FeedHasMoreType.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.florida.modules.homeQuestionBank.bean.FeedHasMoreInfo
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class FeedHasMoreBodyParser(private val request:KcHttpRequest): (String)->NCResponseBean<FeedHasMoreInfo> {
    override fun invoke(result: String): NCResponseBean<FeedHasMoreInfo> {
        val type = FeedHasMoreType().type
        return request.gson.fromJson(result,type)
    }

}
