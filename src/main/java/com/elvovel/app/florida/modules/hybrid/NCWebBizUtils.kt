package com.elvovel.app.florida.modules.hybrid

import android.content.Context
import android.text.TextUtils
import android.webkit.WebResourceResponse

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.bridgeimpl.bridge.net.entity.NetBridgeConfig
import com.elvovel.app.florida.utils.ImageUtil
import com.elvovel.app.nc_core.net.SimpleNetExecutor
import com.elvovel.app.nc_core.common.web.view.NCCommonH5Fragment
import com.elvovel.app.nc_core.common.web.view.NCCommonHybridFragment

import com.alibaba.fastjson.JSONObject
import java.io.ByteArrayInputStream

import kotlin.jvm.JvmStatic

import unnamed.WebBridgeConfig
import unnamed.WebRootPathProvider
import unnamed.WebUrlUtils

object NCWebBizUtils {

    @JvmStatic
    fun config() {
        WebBridgeConfig.INSTANCE.run {
            innerHosts = mutableListOf("webhost.example", "webhost2.example")
            // replaceJudge decides whether a URL is rewritten, and replaceStrategy produces the
            // rewrite. Both rest on getHybridPath, so any URL judged replaceable also yields a
            // non-empty hybrid path.
            replaceJudge = { url ->
                isHybridPage(url)
            }
            replaceStrategy = { url ->
                convert2HybridUrl(url)
            }

            bridgeSyncCallJudge = judge@{
                val entity = WebUrlUtils.parseOriginalCallInfo(it)
                if (entity != null) {
                    for (bridge in NCWebBizConstants.validSyncCallBridges) {
                        if (TextUtils.equals(entity.name, bridge)) {
                            return@judge true
                        }
                    }
                }
                false
            }

            setRunInBridgeContainer {
                // A page runs in the bridge container if it is either an inner web page or a
                // hybrid page.
                WebUrlUtils.isInnerWebPage(it) || isHybridPage(it)
            }

            // The page NCBaseWebActivity hosts: a hybrid page's container, else the plain H5 one.
            setWebCoreFragmentFetcher { url ->
                if (isHybridPage(url)) NCCommonHybridFragment() else NCCommonH5Fragment()
            }

       }
        // A page's "api://net.request" (NetBridge) asks the container for the hosts of its domain types and for
        // the fetcher that sends it; without them every request got -9998.
        NetBridgeConfig.INSTANCE.setGetUrlByDomainType { com.elvovel.app.nc_core.common.web.NCWebBizUtils.convertHostByType(it).orEmpty() }
        // Each request goes through SimpleNetExecutor and expects a JSONObject. A null response
        // calls neither success nor failure.
        NetBridgeConfig.INSTANCE.setDataFetcher { entity, success, failure ->
            SimpleNetExecutor.execute<JSONObject>(entity, { it?.let { rsp -> success(rsp) } }, { code, msg -> failure(code, msg) })
        }
    }

    /**
     * Example: for a network URL ending in feed/detail?id=3, the hybrid path is feed/detail, so
     * the result is rootPath(url) + feed/detail/index.html?id=3. With no hybrid path, the URL is
     * returned unchanged.
     */
    fun convert2HybridUrl(url: String): String {
        var hybridPath = getHybridPath(url)
        if (!StringUtil.isEmpty(hybridPath)) {
            val queryIndex = url.indexOf("?")
            // s keeps the leading '?' so it can be appended directly; if there is no query, s is
            // empty.
            val s = if (queryIndex < 0) "" else url.substring(queryIndex, url.length)
            hybridPath = WebRootPathProvider.rootPath(url) + hybridPath + "/index.html" + s
        }
        return if (StringUtil.isEmpty(hybridPath)) url else hybridPath!!
    }

    /* Hybrid path 为 hybrid 本地化路径 */
    fun getHybridPath(url: String): String? {
        var hybridPath: String? = null
        // Matching is by plain substring, not by path segment, and the first entry in allPath
        // order is taken.
        for (path in NCWebBizConstants.allPath) {
            if (url.contains(path)) {
                hybridPath = path
                break
            }
        }
        // When nothing matched and the URL is not a network URL, its own path becomes the hybrid
        // path. For example, /abc/page?a=1 drops the leading slash and the query and gives
        // abc/page, while a bare / gives an empty string. If the substring call throws, the error
        // is logged and null is returned.
        if (StringUtil.isEmpty(hybridPath) && !WebUrlUtils.isNetUrl(url)) {
            try {
                val startIndex = if (url.startsWith("/")) 1 else 0
                val queryIndex = url.lastIndexOf("?")
                hybridPath = url.substring(
                    startIndex,
                    if (queryIndex < 0) url.length else queryIndex
                )
            } catch (e: Exception) {
                PalLog.printE(e.message)
            }
        }
        return hybridPath
    }

    fun interceptImageRequest(url: String?, context: Context?): WebResourceResponse? {
        var webResourceResponse: WebResourceResponse? = null
        // A null or empty url, or a missing context, gives a null response.
        if (url.isNullOrEmpty() || context == null) {
            return webResourceResponse
        }
        if (url.contains("ncimg://")) {
            val httpUrl = url.replaceFirst("ncimg://", "https://")
            try {
                val bitmap = Glide.with(context)
                    .asBitmap()
                    .load(httpUrl)
                    .priority(Priority.NORMAL)
                    .submit()
                    .get()
                val inputStream = ByteArrayInputStream(
                    ImageUtil.convertBitmapToJPEGByteArray(
                        bitmap,
                        100
                    )
                )
                webResourceResponse = WebResourceResponse("image/png", "UTF-8", inputStream)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 去掉查询参数后以低优先级预下载
            var odinUrl = httpUrl
            val index = httpUrl.lastIndexOf("?")
            // index > 0 strips the query, so the low-priority preload fetches the bare image. For
            // example, a URL ending in a.png?w=100 is preloaded as one ending in a.png.
            if (index > 0) {
                odinUrl = httpUrl.substring(0, index)
            }
            try {
                Glide.with(context)
                    .downloadOnly()
                    .load(odinUrl)
                    .priority(Priority.LOW)
                    .preload()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return webResourceResponse
    }

    fun isHybridPage(url: String): Boolean {
        // This is true whenever getHybridPath returns non-empty text, which includes non-network
        // URLs with a path, such as /abc/page.
        return !StringUtil.isEmpty(getHybridPath(url))
    }
}
