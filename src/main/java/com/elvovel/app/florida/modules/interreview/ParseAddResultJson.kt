/*
 * Decodes a JSON string into an NCResponseBean wrapping InterReviewAddResultEntity, using the Gson
 * instance held by the given request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewAddResultEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseAddResultJson(private val request: KcHttpRequest) :
    (String) -> NCResponseBean<InterReviewAddResultEntity> {
    override fun invoke(json: String): NCResponseBean<InterReviewAddResultEntity> {
        // The TypeToken subclass keeps the nested generic argument, so Gson builds the inner
        // entity; malformed JSON throws JsonSyntaxException.
        return request.gson.fromJson(json, ParseAddResultJsonType().type)
    }
}
