/*
 * Decodes a JSON string into an NCResponseBean wrapping InterReviewUploadBalance, using the Gson
 * instance held by the given request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewUploadBalance
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseUploadBalanceJson(private val request: KcHttpRequest) :
    (String) -> NCResponseBean<InterReviewUploadBalance> {
    override fun invoke(json: String): NCResponseBean<InterReviewUploadBalance> {
        // The TypeToken subclass keeps the nested generic argument, so Gson builds the balance
        // object; malformed JSON throws JsonSyntaxException.
        return request.gson.fromJson(json, ParseUploadBalanceJsonType().type)
    }
}
