/*
 * Serves the "request" command that a web page sends in the "net" category of the "api" namespace.
 * RequestParser turns the page's JSON into a request entity, and the configured dataFetcher then
 * runs it. Every outcome is sent back through insertJsCallback as a JSON object. A failure carries
 * a string code: "-9997" when parsing yields nothing, "-9999" when the entity reports itself
 * invalid, "-9998" when no fetcher is set up, and otherwise the fetcher's own code.
 */
package unnamed

import android.text.TextUtils
import android.webkit.WebView
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.bridgeimpl.bridge.net.entity.NetBridgeConfig
import com.elvovel.app.bridgeimpl.bridge.net.entity.NetBridgeRequestEntity
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.ncweb.common.NCWebConstants
import com.elvovel.app.ncweb.common.NCWebUtil

internal class NetBridge(webView: WebView, he: BridgeHandler? = null) : BaseBridgeCommand(webView, he) {
    override fun nameSpace(): String="api"

    override fun category(): String="net"

    /**
     * Returns false for any command other than "request", so the caller knows it was not handled
     * here.
     */
    override fun runCommand(command: String?, json: JSONObject?): Boolean {
        when (command) {
            "request" -> handleRequest(json)
            else -> return false
        }
        return true
    }

    private fun handleRequest(json: JSONObject?) {
        // Yields null for a null or empty JSON object, which leads to the "-9997" reply at the
        // end.
        val entity = RequestParser.parse(json)
        if (entity != null) {
            // An invalid entity is answered at once with "-9999" and never reaches the fetcher.
            if (entity.invalid()) {
                val rsp = JSONObject()
                rsp["code"] = "-9999"
                rsp["msg"] = "invalid request info：empty url"
                insertJsCallback(json, rsp)
                return
            }

            val dataFetcher = NetBridgeConfig.INSTANCE.dataFetcher
            if (dataFetcher != null) {
                // The fetcher gets two callbacks. On success, its response object is passed to the
                // page unchanged. On failure, a code and message are wrapped into the same
                // code/msg shape used for the local errors.
                dataFetcher.invoke(entity, { rsp ->
                    replyWithResult(json, rsp)
                }, { code, msg ->
                    replyWithError(json, code, msg)
                })
            } else {
                val rsp = JSONObject()
                rsp["code"] = "-9998"
                rsp["msg"] =
                        "web container doesn't implements NetBridge's request ability yet!, please init NetBridgeConfig.dataFetcher"
                insertJsCallback(json, rsp)
            }
        } else {
            val rsp = JSONObject()
            rsp["code"] = "-9997"
            rsp["msg"] = "invalid request info"
            insertJsCallback(json, rsp)
        }
    }

    private fun replyWithResult(json: JSONObject?, rsp: JSONObject) {
        insertJsCallback(json, rsp)
    }

    private fun replyWithError(json: JSONObject?, code: Int, msg: String?) {
        val rsp = JSONObject()
        // The numeric code is sent as a string so it matches the string codes used above, and a
        // null message becomes "".
        rsp["code"] = code.toString()
        rsp["msg"] = msg ?: ""
        insertJsCallback(json, rsp)
    }

    companion object RequestParser {

        /**
         * A null or empty url is returned unchanged. Otherwise each "#{key}" is replaced with the
         * matching params value, and a null value becomes "". For example, "/u/#{id}" with params
         * {id: 5} becomes "/u/5".
         */
        private fun buildUrl(json: JSONObject): String? {
            var url = json.getString("url")
            val param = json.getJSONObject("params")
            if (url.isNullOrEmpty()) {
                return url
            }
            if (url.contains("#{") && param != null && !param.isEmpty()) {
                // url 替换数据
                for ((k, v) in param) {
                    val key = "#{$k}"
                    url = url.replace(key, v?.toString() ?: "")
                }
            }

            if (!NCWebUtil.isNetUrl(url)) {
                // 相对路径，需要自动补码域名
                val domainType = json.getString("domainType")
                if (!domainType.isNullOrEmpty()) {
                    val host = NetBridgeConfig.INSTANCE.getUrlByDomainType?.invoke(domainType) ?: ""
                    return "$host$url"
                } else {
                    return NetBridgeConfig.INSTANCE.prepareUrlWithDomain?.invoke(url, json.getString("domain"), json.getString("domainDev"))
                            ?: ""
                }
            }
            return url

        }

        /**
         * JSON objects and arrays are serialized with JsonUtils, with "" on a null result. Any
         * other value uses toString.
         */
        private fun toJsonValue(obj: Any): String {
            when (obj) {
                is JSONObject, is JSONArray -> return JsonUtils.toJsonString(obj) ?: ""
            }
            return obj.toString()
        }

        fun parse(json: JSONObject?): NetBridgeRequestEntity? {
            if (json == null || json.isEmpty()) {
                return null
            }

            val out = NetBridgeRequestEntity()

            // url
            out.url = buildUrl(json)

            // method
            val method = json.getString("type")
            // Only "post" or "POST" selects POST, and any other value selects GET. When "type" is
            // absent, the entity's own default method is kept, and that default decides the
            // query-or-body branch below.
            if (method != null) {
                if (!TextUtils.equals("post", method)
                        && !TextUtils.equals("POST", method)) {
                    out.method = NCWebConstants.WebLoadMethod.GET
                } else {
                    out.method = NCWebConstants.WebLoadMethod.POST
                }
            }


            // header

            val header: JSONObject? = json.getJSONObject("header")
            if (header != null) {
                for ((k, v) in header) {
                    if (k.isNotEmpty()) {
                        // Empty header keys are skipped, and null values are stored as "".
                        out.headerMap[k] = v?.toString() ?: ""
                    }
                }
            }
            // body or query
            if (out.method == NCWebConstants.WebLoadMethod.GET) {
                // get请求

                val mQuery = json.getJSONObject("query")

                // For GET, query entries follow the same rule: empty keys are skipped and null
                // values become "".
                if (mQuery != null) {
                    for ((k, v) in mQuery) {
                        if (k.isNotEmpty()) {
                            out.queryMap[k] = v?.toString() ?: ""
                        }
                    }
                }
            } else {
                // post请求

                out.isJsonBody = json.getBoolean("isJsonBody") ?: false
                // When isJsonBody is missing, the body is treated as a form body.
                val mBody = json.getJSONObject("body")
                if (mBody != null) {
                    for ((k, v) in mBody) {
                        if (k.isNotEmpty()) {
                            // 判断是否有数组
                            if (v is JSONArray) {
                                // 判断是body请求还是form请求

                                if (out.isJsonBody) {
                                    // A JSON body keeps the array itself. In both modes, the array
                                    // is also flattened into formArrayMap with one string per
                                    // element, and null elements become "". For example, [1, {a:
                                    // 2}] gives "1" plus the JSON text of {a: 2}.
                                    out.bodyMap[k] = v
                                }
                                out.formArrayMap[k] = mutableListOf<String>().apply {
                                    v.forEach {
                                        addAll(listOf(toJsonValue(it ?: "")))
                                    }
                                }
                            } else if (out.isJsonBody) {
                                // A JSON body keeps the value as it is, while a form body stores
                                // it as a string through toJsonValue.
                                out.bodyMap[k] = v ?: ""
                            } else {
                                out.formMap[k] = toJsonValue(v ?: "")
                            }
                            if (out.isJsonBody) {
                                // Runs inside the loop, so clientId is added only when the body
                                // has at least one non-empty key. It is written again on each such
                                // key, and it can overwrite a page-sent "clientId".
                                NetBridgeConfig.INSTANCE.getClientId?.apply {
                                    out.bodyMap["clientId"] = this()
                                }
                            }
                        }
                    }
                }
            }

            return out
        }
    }
}
