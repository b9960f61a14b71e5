/*
 * Holds an SSE message's category and raw JSON object; getData returns null when the object or the
 * key is missing, the raw string when String is requested, and otherwise the key's text parsed by
 * JsonUtils into the given type.
 */
package com.elvovel.app.aiCopilot.framework.sse.entity

import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import java.lang.reflect.Type

data class NCSseMetadata(
    val category: String? = null,
    private val originData: JSONObject? = null,
) {
    @Suppress("UNCHECKED_CAST")
    fun <T> getData(key: String, type: Type): T? {
        if (originData?.containsKey(key) != true) {
            return null
        }
        return if (type == String::class.java) {
            originData?.getString(key) as T
        } else {
            JsonUtils.fromJson(originData?.getString(key), type)
        }
    }
}
