/*
 * Decodes a JSON string into an NCResponseBean wrapping InterReviewRecordConfig, using the Gson
 * instance held by the given request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewRecordConfig
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseRecordConfigJson(private val request: KcHttpRequest) :
    (String) -> NCResponseBean<InterReviewRecordConfig> {
    override fun invoke(json: String): NCResponseBean<InterReviewRecordConfig> {
        // The TypeToken subclass keeps the nested generic argument, so Gson builds the config
        // object; malformed JSON throws JsonSyntaxException.
        return request.gson.fromJson(json, ParseRecordConfigJsonType().type)
    }
}
