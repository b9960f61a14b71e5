/*
 * Helpers for the in-app web container: building and reading URL query strings, configuring and
 * tearing down a WebView, and turning JavaScript bridge messages and URL flags into entities. A
 * page is prepared by initWebView, then registerBridge attaches a handler under the name "bridge";
 * releaseWebView later removes that same name. Bridge messages pass through parseOriginalCallInfo
 * and then parseBridgeAction. Container UI options come from "_nc_"-prefixed query parameters read
 * by parseUIParam. Inner-host and URL-replace rules are read from the WebBridgeConfig singleton on
 * every call.
 */
package com.elvovel.app.ncweb.common

import android.graphics.Color
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.ncweb.entity.BridgeCallEntity
import com.elvovel.app.ncweb.entity.BridgeOriginalCallEntity
import com.elvovel.app.ncweb.entity.WebContainerUIParam
import java.net.URI
import java.net.URLDecoder
import java.net.URLEncoder
import unnamed.WebBridgeConfig

object NCWebUtil {

    internal const val TAG = "NCWeb"

    /**
     * url + 参数
     */
    fun appendUrlParam(u: String?, param: String?): String? {
        var url = u
        if (param.isNullOrEmpty()) return url
        val sb = StringBuilder(url ?: "")
        // A "?" is added only when the url has none and the param does not begin with one; a null
        // url adds no "?".
        if (url?.contains("?") == false && param?.startsWith("?") != true) {
            sb.append("?")
        }
        // Checks the original url, not the builder, so "a.com?b=2" plus "x=1" gives
        // "a.com?b=2&x=1".
        if (url?.endsWith("?") != true && url?.endsWith("&") != true && param?.startsWith("&") != true) {
            sb.append("&")
        }

        sb.append(param)
        url = sb.toString()
        return url
    }

    /**
     * Only values are UTF-8 encoded, and keys are written raw. The result keeps a trailing "&", so
     * {a=1} gives "a=1&". A null or empty map gives null.
     */
    fun convertMap2QueryParam(params: MutableMap<String, Any>?): String? {
        params?.takeIf { it.isNotEmpty() }?.let {
            val sb = StringBuilder()
            for (entry in it) {
                if (StringUtil.isEmpty(entry.key))continue
                sb.append(entry.key)
                sb.append("=")

                // If encoding fails, the key is still written with an empty value.
                sb.append(try {
                    URLEncoder.encode(entry.value.toString(), "utf-8")
                } catch (e: Exception) {
                    ""
                })
                sb.append("&")
            }
            return sb.toString()
        }
        return null
    }

    fun getParamStr(paramMap: Map<String, Any?>?): String? {
        // Unlike convertMap2QueryParam, a null or empty map gives "" here, not null.
        if (paramMap.isNullOrEmpty()) return ""
        val sb = StringBuilder()
        for ((key, value) in paramMap) {
            if (key.isNotEmpty()) {
                sb.append(key)
                sb.append("=")
                sb.append(try {
                    URLEncoder.encode(value?.toString(), "utf-8")
                } catch (ignore: Throwable) {
                    null
                })
                sb.append("&")
            }
        }
        return sb.toString()
    }

    /**
     * A missing parameter makes getQueryParameter return null, and decoding null throws, so the
     * result is "" rather than null. A null key is looked up as "".
     */
    fun getSafeParamVal(uri: Uri?, key: String?): String? {
        return try {
            URLDecoder.decode(uri?.getQueryParameter(key ?: ""), "UTF-8")
        }catch (e: Exception) {
            ""
        }
    }

    fun initWebView(webView: WebView?) {
        webView?.apply {
            //在安卓中webView默认情况下是禁用javaScript的，因此我们要通过如下方式打开
            val setting = this.settings
            if (setting != null) {
                setting.javaScriptEnabled = true
                //以兼容模式加载http或者https的混合内容
                setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
                //设置此属性，可任意比例缩放
                setting.useWideViewPort = true
                //自适应屏幕大小
                setting.loadWithOverviewMode = true
                setting.allowFileAccess = true
                setting.loadsImagesAutomatically = true
                setting.setSupportMultipleWindows(true)
                setting.setDomStorageEnabled(true)
                setting.setDatabaseEnabled(true)
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
    }

    fun isInnerWebPage(url: String?): Boolean {
        if (StringUtil.isEmpty(url)) return false
        // The host is lowercased, so host matching ignores case.
        val host = runCatching { Uri.parse(url).host }.getOrNull()?.lowercase()
        if (host.isNullOrEmpty()) return false
        // True if the host equals a configured host or is a subdomain of one.
        return WebBridgeConfig.INSTANCE.getInnerHosts().any {
            matchesHost(host, it)
        }
    }

    private fun matchesHost(host: String, innerHost: String?): Boolean {
        val h = innerHost?.trim()?.trimStart('.')?.lowercase()
        if (h.isNullOrEmpty()) return false
        // The "." before h is required, so "shop.foo.com" matches "foo.com" but "badfoo.com" does
        // not.
        return host == h || host.endsWith(".$h")
    }

    /**
     * 判断是否是完整的网络链接
     */
    fun isNetUrl(url: String?): Boolean = url?.startsWith("http://") == true || url?.startsWith("https://") == true

    fun isSameUrl(url1: String?, url2: String?): Boolean {
        if (url1?.isEmpty() == true || url1 == null) return false
        if (url2?.isEmpty() == true || url2 == null) return false

        val uri1 = runCatching { Uri.parse(url1) }.getOrNull()
        val uri2 = runCatching { Uri.parse(url2) }.getOrNull()

        if (uri1 != null && uri2 != null) {
            // 协议
            if (uri1.scheme != uri2.scheme) return false
            // host
            if (uri1.host != uri2.host) return false
            // 路径
            if (uri1.path != uri2.path) return false
        } else {
            return false
        }
        return true
    }

    /**
     * 确保链接带有http(s)
     */
    /** Whether the app's replace rule (WebBridgeConfig) rewrites this url. */
    fun needReplace(url: String): Boolean = WebBridgeConfig.INSTANCE.needReplace(url)

    /** The url as the app's replace rule rewrites it, or the url itself. */
    fun replaceUrl(url: String): String = WebBridgeConfig.INSTANCE.replaceUrl(url)

    fun makeSureHttp(url: String?, https: Boolean = false): String? {
        if (isNetUrl(url)) return url
        return "http" + (if (https) "s" else "") + "://" + url
    }

    /**
     * 解析桥调用动作。
     */
    fun parseBridgeAction(action: String?): BridgeCallEntity? {
        if (StringUtil.isEmpty(action)) {
            return null
        }

        var entity: BridgeCallEntity? = null
        try {
            // The action is JSON whose name is a URI and whose data becomes the call's parameters.
            val call = parseOriginalCallInfo(action)
            if (call == null || StringUtil.isEmpty(call.name)) {
                return null
            }

            val uri = URI(call.name)
            val scheme = uri.scheme

            if (StringUtil.isEmpty(scheme)) {
                return null
            }
            val host = uri.host

            val sp = host.split(".")
            // Missing data is replaced by an empty JSONObject so the entity always has a param.
            entity = BridgeCallEntity(scheme, param = call.data ?: JSONObject())
            entity.category = sp[0]
            if (sp.size > 1) {
                entity.method = sp[1]
            }
        } catch (e: Exception) {
            // Any failure here, including a URI without a host, is logged and null is returned.
            Log.e("JsBridgeUtil", "parse bridge call action fail:${e.message}")
        }

        return entity
    }

    fun parseOriginalCallInfo(s: String?): BridgeOriginalCallEntity? {
        return try {
            JSON.parseObject(s, BridgeOriginalCallEntity::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun parseUIParam(url: String?): WebContainerUIParam? {
        if (url?.isNotEmpty() != true) return null
        val uri = Uri.parse(url)
        return try {
            val uiParam = WebContainerUIParam()
            uiParam.title = getSafeParamVal(uri, "_nc_title")
            uiParam.statusBarColor = getSafeParamVal(uri, "_nc_status_bar_color")
            // A missing flag reads as "", toIntOrNull gives null, and the flag is false.
            uiParam.showTitleBarDivider = getSafeParamVal(uri, "_nc_show_title_bar_divider")?.toIntOrNull() == 1
            // _nc_with_title=1 gives titleModel 2 and wins over _nc_param_full_screen=1, which
            // gives 1. Otherwise the value is 0.
            uiParam.titleModel = if (getSafeParamVal(uri, "_nc_with_title")?.toIntOrNull() == 1)
                2 else 0
            if (uiParam.titleModel == 0) {
                uiParam.titleModel = if (getSafeParamVal(uri, "_nc_param_full_screen")?.toIntOrNull() == 1)
                    1 else 0
            }
            // A missing or unparseable color falls back to 0, which is fully transparent.
            uiParam.bgColor = getSafeParamVal(uri, "_nc_bg_color")?.let {
                runCatching { Color.parseColor(it) }.getOrNull()
            }?: 0x00000000

            uiParam
        } catch (e: Exception) {
            null
        }
    }

    fun parseWebPageLoadMethod(loadMethodInt: Int?): NCWebConstants.WebLoadMethod {
        // Any code other than POST's, including null, yields GET.
        return if (loadMethodInt == NCWebConstants.WebLoadMethod.POST.code) NCWebConstants.WebLoadMethod.POST else NCWebConstants.WebLoadMethod.GET
    }

    fun registerBridge(webView: WebView?, callback: ((String?) -> Unit)?) {
        if (webView == null || callback == null) return
        // The callback is wrapped in a new JsBridgeHandler under the same "bridge" name that
        // releaseWebView removes.
        webView.addJavascriptInterface(JsBridgeHandler(callback), "bridge")
    }

    fun registerBridge(webView: WebView?, handler: JsBridgeHandler?) {
        if (webView == null || handler == null) return
        webView.addJavascriptInterface(handler, "bridge")
    }

    /**
     * A null WebView is ignored.
     */
    fun releaseWebView(webView: WebView?) {
        if (webView == null) {
            return
        }

        webView.removeAllViews()
        webView.removeJavascriptInterface("bridge")
        // The WebView is detached from its parent before destroy so that it is no longer in the
        // view hierarchy when destroyed. The cast assumes the parent is a ViewGroup.
        if (webView.parent != null) {
            (webView.parent as ViewGroup).removeView(webView)
        }
        webView.destroy()
    }
}
