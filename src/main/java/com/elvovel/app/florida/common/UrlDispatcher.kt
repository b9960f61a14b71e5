/*
 * Opens URLs through NCRouter. Empty input is ignored, a path starting with "/" gets a fixed http
 * host in front, and an opaque URI is refused with a toast. The head/foot and back flags reach the
 * router in a parameter map.
 */
package com.elvovel.app.florida.common

import android.content.Context
import android.net.Uri
import com.elvovel.app.florida.commonlib.ability.Toaster
import unnamed.NCRouter
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

object UrlDispatcher {

    /**
     * 根据url处理路由
     */
    @JvmStatic
    private fun dispatch(context: Context, url: String, displayHeadFoot: Boolean = true, canBack: Boolean = true) {
        val routerParamsMap = hashMapOf<String, Any>(
            "displayHeadFoot" to displayHeadFoot, "canBack" to canBack
        )
        NCRouter.open(url, context, routerParamsMap)
    }

    /**
     * 跳转逻辑
     */
    @JvmStatic
    @JvmOverloads
    fun openUrl(context: Context, url: String?, displayHeadFoot: Boolean = true, canBack: Boolean = true) {
        if (url.isNullOrEmpty()) return
        val handledUrl = handleUrl(url)
        val uri = Uri.parse(url);
        // Checks the raw url; an opaque URI has no "/" right after its scheme, such as "mailto:x",
        // and is stopped here.
        if (uri.isOpaque()) {
            Toaster.showToast("url路径解析有误")
            return
        }
        dispatch(context, handledUrl, displayHeadFoot, canBack)
    }

    @JvmStatic
    private fun handleUrl(url: String) = if (url.startsWith("/")) {
        // 如果跳转url没有带域名，则添加一下
        "http://www.sample.example$url"
    } else {
        url
    }
}
