/*
 * Stores and restores the calendar and hot-job filter states as JSON text through SPUtils, each
 * under its own fixed key. Each save serializes the data class with JsonUtils. Each load returns
 * null when nothing is stored or when parsing throws, so callers must treat null as meaning there
 * is no cache. The two parse helpers turn a stored extra-filter JSON object into a Kotlin map and
 * return an empty map on null, empty or malformed input.
 */
package com.elvovel.app.florida.modules.companyJob

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import org.json.JSONArray
import org.json.JSONObject

/**
 * 企业招聘筛选缓存辅助类
 * 日历与热招筛选条件的本地持久化缓存
 */
object CompanyJobFilterCacheHelper {

    private const val KEY_CALENDAR = "company_job_calendar_filter_cache"
    private const val KEY_HOT_JOB = "company_job_hot_job_filter_cache"

    fun saveCalendarCache(cache: CalendarFilterCache) {
        val json = JsonUtils.toJsonString(cache)
        // If serialization yields null, an empty string is written, which the matching load then
        // reports as no cache.
        SPUtils.putData(KEY_CALENDAR, json ?: "")
    }

    fun loadCalendarCache(): CalendarFilterCache? {
        val json = SPUtils.getString(KEY_CALENDAR)
        if (json.isNullOrEmpty()) return null
        return try {
            JsonUtils.fromJson(json, CalendarFilterCache::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun saveHotJobCache(cache: HotJobFilterCache) {
        val json = JsonUtils.toJsonString(cache)
        SPUtils.putData(KEY_HOT_JOB, json ?: "")
    }

    fun loadHotJobCache(): HotJobFilterCache? {
        val json = SPUtils.getString(KEY_HOT_JOB)
        if (json.isNullOrEmpty()) return null
        return try {
            JsonUtils.fromJson(json, HotJobFilterCache::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * 从 moreFilterParamsJson 解析为 Map（值为Any类型，兼容字符串/数字）
     */
    fun parseMoreFilterParams(moreFilterParamsJson: String?): Map<String, Any?> {
        // Checking for null or empty input up front skips constructing a JSONObject that would
        // throw.
        if (moreFilterParamsJson.isNullOrEmpty()) return emptyMap()
        return try {
            val obj = JSONObject(moreFilterParamsJson)
            // 递归转换 JSONObject/JSONArray 为 Map/List
            obj.keys().asSequence().associateWith { convertJsonValue(obj.opt(it)) }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }

    /**
     * 递归将 JSONObject/JSONArray 转换为 Map/List，基本类型原样返回
     */
    private fun convertJsonValue(value: Any?): Any? {
        // Works depth-first, so {"a":{"b":[1,null]}} becomes a map whose "a" entry is a map whose
        // "b" entry is the list [1, null].
        return when (value) {
            is JSONObject -> {
                val map = mutableMapOf<String, Any?>()
                value.keys().forEach { key ->
                    map[key] = convertJsonValue(value.opt(key))
                }
                map
            }
            is JSONArray -> {
                (0 until value.length()).map { convertJsonValue(value.opt(it)) }
            }
            // Turns the JSONObject.NULL sentinel into a Kotlin null so callers never see the
            // sentinel object.
            JSONObject.NULL -> null
            else -> value
        }
    }

    /**
     * 从 moreFilterParamsJson 解析为 Map，值统一转为字符串
     */
    fun parseMoreFilterParamsAsString(moreFilterParamsJson: String?): Map<String, String> {
        if (moreFilterParamsJson.isNullOrEmpty()) return emptyMap()
        return try {
            val obj = JSONObject(moreFilterParamsJson)
            // optString renders numbers as text, so 3 becomes "3", and a nested object or array
            // becomes its JSON text rather than a map.
            obj.keys().asSequence().associateWith { key ->
                obj.optString(key)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyMap()
        }
    }
}
