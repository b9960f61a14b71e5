/*
 * Opens a hybrid web page for requests whose origin path passes the hybrid path check and then
 * completes them; other requests go down the chain. When the bundle's needAuth is true, the
 * opening runs inside the login helper's block. Title and needAuth are pulled out of the bundle,
 * and the remaining values decide the open mode and whether the title bar is hidden.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor

import com.elvovel.app.florida.utils.LoginUtils
import com.elvovel.app.ncweb.common.NCWebConstants
import unnamed.ChainProcessor
import unnamed.HybridPathUtil
import unnamed.NavigationRequest
import unnamed.WebPageOpener
import unnamed.WebPageOptions
import unnamed.toJSONObject

class HybridGotoProcessor: ChainProcessor() {

    private fun doWithHybrid(supplement: NavigationRequest) {
        val params = HashMap<String, Any?>()
        val path = supplement.originPathSafely
        val bundle = supplement.paramsSafely
        var title: String? = null
        var needAuth = false
        // Only "title" and "needAuth" are taken out; every other key lands in params, where the
        // _nc_ option keys are read.
        supplement.paramsSafely.keySet().forEach {
            when (it) {
                "title" -> {
                    title = bundle.getString("title")
                }
                "needAuth" -> {
                    needAuth = bundle.getBoolean("needAuth")
                }
                else -> {
                    params[it] = bundle[it]
                }
            }
        }
        // 开启模式
        val openMode = params["_nc_open_mode"] as? String
        // Only the exact string "1" selects panel mode; a missing or non-string value falls back
        // to page mode.
        val isPanelMode = "1" == openMode
        // 是否使用标题
        val withTitle = params["_nc_with_title"] as? String
        // 是否全屏，传递了这个参数、且不为空则隐藏title
        val isFullScreen = params["_nc_param_full_screen"] as? String
        // The title is hidden when _nc_with_title is "0" or _nc_param_full_screen is any non-empty
        // string, e.g. with_title "1" and full_screen "true" still hides it.
        val openOptions = WebPageOptions.Builder()
            // 开启模式默认为页面
            .openModel(
                if (isPanelMode) {
                    NCWebConstants.OpenModel.PANEL
                } else {
                    NCWebConstants.OpenModel.PAGE
                }
            )
            // 默认显示title
            .hideTitle(
                withTitle == "0" || !isFullScreen.isNullOrEmpty()
            )
            .needAuth(needAuth)
            .title(title)
            .get()
        // The page receives the whole bundle as JSON, title and needAuth included; params only
        // served to build the options.
        WebPageOpener.openHybridPage(
            context = supplement.contextSafely,
            path = path,
            params = supplement.paramsSafely.toJSONObject(),
            options = openOptions
        )
    }

    override fun processed(supplement: NavigationRequest) {
        if (HybridPathUtil.isValidatePath(supplement.gotoOriginPath)
        ) {
            if (supplement.paramsSafely.getBoolean("needAuth") == true) {
                LoginUtils.ensureLoginDo {
                    doWithHybrid(supplement)
                }
            } else {
                doWithHybrid(supplement)
            }
            complete(supplement)
        } else {
            processNext(supplement)
        }
    }
}
