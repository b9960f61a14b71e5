/*
 * Decodes a JSON string into an NCResponseBean wrapping InterReviewEntity, using the Gson held by
 * the given request.
 */
package com.elvovel.app.florida.modules.interreview

import com.elvovel.app.florida.modules.interreview.entity.InterReviewEntity
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.NCResponseBean

class ParseInterReviewJson(private val request: KcHttpRequest) : (String) -> NCResponseBean<InterReviewEntity> {
    override fun invoke(json: String): NCResponseBean<InterReviewEntity> {
        // ParseInterReviewJsonType keeps the generic argument at runtime; malformed JSON makes
        // Gson throw JsonSyntaxException.
        return request.gson.fromJson(json, ParseInterReviewJsonType().type)
    }
}
