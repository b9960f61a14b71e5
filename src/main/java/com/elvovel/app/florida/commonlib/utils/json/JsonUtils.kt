package com.elvovel.app.florida.commonlib.utils.json

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.json.adapter.GsonAdapterFactory
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.Type

/**
 * JSON with Gson (objects) and fastjson (JSONObject / JSONArray); bad input gives null, never an exception.
 */
object JsonUtils {
    val gson: Gson = GsonBuilder().registerTypeAdapterFactory(GsonAdapterFactory()).create()

    fun toJsonString(obj: Any?): String? {
        if (obj == null) return null
        // A String is taken as JSON already and returned unchanged, so "abc" comes back as abc,
        // not as a quoted JSON string.
        if (obj is String) return obj
        return try {
            // fastjson's own objects are written by fastjson; everything else goes through the
            // Gson instance with the registered adapter factory.
            if (obj is JSON) obj.toJSONString() else gson.toJson(obj)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> fromJson(json: String?, clazz: Class<T>?): T? {
        if (json.isNullOrEmpty() || clazz == null) return null
        return try {
            // fastjson parses whatever shape the text has, so array text asked for as JSONObject
            // fails the cast and yields null.
            if (JSON::class.java.isAssignableFrom(clazz)) JSON.parse(json)?.let { clazz.cast(it) } else gson.fromJson(json, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> fromJson(json: String?, type: Type?): T? {
        if (json.isNullOrEmpty() || type == null) return null
        return try {
            // This overload always uses Gson, even when type is a fastjson JSON class.
            gson.fromJson<T>(json, type)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Type arguments of T are erased here; for a generic T such as a List of beans, pass a Type
     * instead.
     */
    inline fun <reified T> fromJson(json: String?): T? = fromJson(json, T::class.java)

    fun parseFastJSONObject(text: String?): JSONObject? {
        if (text.isNullOrEmpty()) return null
        return try {
            JSON.parseObject(text)
        } catch (e: Exception) {
            null
        }
    }

    /** The object's entries as text (nested objects as their JSON); null values are left out. */
    fun convert2Map(jsonObject: JSONObject?): HashMap<String, String> {
        val map = HashMap<String, String>()
        jsonObject?.forEach { (key, value) -> if (value != null) map[key] = value.toString() }
        return map
    }
}
