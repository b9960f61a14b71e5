package com.elvovel.app.florida.utils

import com.alibaba.fastjson.JSON

/**
 * JSON text to objects and back with fastjson; text that does not parse gives null.
 */
object FastJsonUtils {

    @JvmStatic
    fun toJson(obj: Any?): String = JSON.toJSONString(obj)

    @JvmStatic
    fun <T> fromJson(json: String?, clazz: Class<T>): T? =
        if (json.isNullOrEmpty()) null else runCatching { JSON.parseObject(json, clazz) }.getOrNull()
}
