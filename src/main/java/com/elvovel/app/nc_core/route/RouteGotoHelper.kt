/*
 * Builds an app router navigation URL whose commandInfo query carries a one-element JSON array
 * holding a single "goto" command. generateGotoPath normalises the path, optionally prepends a
 * business-line scheme prefix, and turns each parameter into a key/type/value object through
 * getConvertedParamType.
 */
package com.elvovel.app.nc_core.route

import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

object RouteGotoHelper {
    enum class BizPrefixEnum(val value: String) {
        HYBRID_C("nowcoder-c"),
        HYBRID_B("nowpick-mobile-b"),
        NOWPICK_C("nowpick-mobile-c"),
        NATIVE_C("nc"),
        NATIVE_B("np"),
    }

    private const val SCHEME_SEPARATOR = "://"
    private const val PATH_SEPARATOR = "/"

    /**
     * 生成供 Hybrid 路由解析相同规则的 path
     *
     * @param path 混合路由路径，开头的 / 会被去掉
     * @param bpe 业务线枚举 - 不为空时作为 path 的前缀
     * @param param 路由参数 - key-value 形式的 hashMap
     * @param needAuth 是否需要校验登录
     */
    fun generateGotoPath(
        path: String,
        bpe: BizPrefixEnum? = null,
        param: HashMap<String, Any>? = null,
        needAuth: Boolean = false,
    ): String {
        // 去掉 path 的 /
        val formatPath = if (path.startsWith(PATH_SEPARATOR)) {
            // substringAfter drops only the first slash, so "/a/b" becomes "a/b" and "//a" becomes
            // "/a".
            path.substringAfter(PATH_SEPARATOR)
        } else {
            path
        }

        // path 拼接上业务线前缀
        val pathWithBizPrefix = bpe?.let {
            "${bpe.value}$SCHEME_SEPARATOR$formatPath"
        } ?: formatPath

        // 参数转换
        val paramArray = JSONArray()
        // A null or empty map yields "[]". Array order follows HashMap iteration, not insertion
        // order.
        param?.forEach {
            paramArray.add(getConvertedParamType(it.key, it.value))
        }

        // needAuth is embedded as the quoted string "true" or "false", while param is spliced in
        // as raw JSON.
        return """https://www.app-router.example/approuternav?commandInfo=[{"commandKey":"goto","commandValue":{"path":"$pathWithBizPrefix",
            |"needAuth":"$needAuth","param":${paramArray.toJSONString()}}}]""".trimMargin()
    }

    fun getConvertedParamType(key: String, value: Any?): JSONObject {
        // Any other type, such as Double or null, gets an empty type. Since value uses toString(),
        // null becomes "null" and 7L becomes "7".
        val type = when (value) {
            is Int -> "int"
            is Long -> "long"
            is Boolean -> "boolean"
            is String -> "string"
            else -> ""
        }
        val jsonObj = JSONObject()
        jsonObj["key"] = key
        jsonObj["type"] = type
        jsonObj["value"] = value.toString()
        return jsonObj
    }
}
