/*
 * Opens a route as a hybrid web page when HybridPathUtil accepts the biz-prefixed path, or when
 * the web root for the path's biz holds a non-empty directory at the short path. Otherwise it
 * forwards the route. doWithHybrid keeps the title and needAuth keys apart from the entries passed
 * to the page. It then either opens the page through OpenHybridPageHelper with a chosen open mode
 * or starts HybridBaseActivity directly.
 */
package com.elvovel.app.florida.common.route.action.gotoProcessor.processor

import android.content.Intent
import android.os.Bundle
import com.elvovel.app.florida.activity.common.HybridBaseActivity
import com.elvovel.app.florida.common.OpenHybridPageHelper
import com.elvovel.app.florida.common.route.RouteHelper
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.ActivityManager
import com.elvovel.app.nc_core.common.hybrid.HybridPageOpenMode
import unnamed.HybridPathUtil
import unnamed.WebRootPathProvider

class HybridGotoProcessor: AbstractGotoProcessor() {

    private fun doWithHybrid(path: String, params: Bundle){
        // data做转换,有些字段是需要系统处理的，不能直接给web
        val jumpData = Bundle()
        val paramMap = hashMapOf<String, Any?>()
        params.keySet().forEach {
            if (it == "title"){
                jumpData.putString(it, params.getString("title"))
            }else if (it == "needAuth"){
                jumpData.putBoolean(it, params.getBoolean("needAuth"))
            } else
                paramMap[it] = params.get(it)
        }

        // 指定了打开方式时按配置打开，否则直接进入HybridBaseActivity
        val openMode = paramMap["_nc_open_mode"] as? String
        val openWithTitle = paramMap["_nc_with_title"] as? String
        if (!openMode.isNullOrEmpty()) {
            val config = hashMapOf<String, Any>()
            // Any open mode other than the bottom sheet's value maps to an activity. The activity
            // has no title only when _nc_with_title equals ACTIVITY_NO_TITLE's display type; a
            // missing or different value gives ACTIVITY_WITH_TITLE.
            val modeV2: HybridPageOpenMode = when (openMode) {
                HybridPageOpenMode.BOTTOM_SHEET.mode -> {
                    HybridPageOpenMode.BOTTOM_SHEET
                }
                else -> {
                    if (!openWithTitle.isNullOrEmpty())
                        if (openWithTitle == HybridPageOpenMode.ACTIVITY_NO_TITLE.displayType)
                            HybridPageOpenMode.ACTIVITY_NO_TITLE
                        else HybridPageOpenMode.ACTIVITY_WITH_TITLE
                    else HybridPageOpenMode.ACTIVITY_WITH_TITLE
                }
            }
            config["_nc_open_mode"] = modeV2
            val top = ActivityManager.getTopActivity(true)
            if (top != null) {
                // Null values are dropped to build a map of non-null values. When there is no top
                // activity, nothing opens and the route is not forwarded.
                OpenHybridPageHelper.openHybridPageByConfig(top, path, paramMap.mapNotNull { (k, v) -> v?.let { k to it } }.toMap(HashMap()), config)
            }
        }else {
            jumpData.putSerializable("data", paramMap)
            // hybridPath组装, 容错处理
            val finalPath = if (path.startsWith("/")){
                path.substringAfter("/")
            }else path
            jumpData.putString("path", finalPath)
            val context = AppKit.getContext()
            val intent = Intent(context, HybridBaseActivity::class.java)
            intent.putExtras(jumpData)
            // NEW_TASK lets the start succeed when AppKit's context is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private fun isPathValidate(): Boolean {
        val biz = getBiz() ?: return false
        val path = "${WebRootPathProvider.instance.hybridLoadRootPath(biz)}$mShortPath"
        // android_asset下的路径通过assets列表判断，不能用isDir
        if (path.startsWith("android_asset/")) {
            val targetPath = path.substringAfter("android_asset/")
            val fileArray = AppKit.getContext().assets.list(targetPath)
            return (fileArray?.size ?: 0) > 0
        }
        if (FileUtil.isDir(path)) {
            val dirList = FileUtil.listFilesInDir(path, false)
            if (dirList.isNotEmpty()) {
                return true
            }
        }
        return false
    }

    override fun processed(params: Bundle) {
        if (HybridPathUtil.isValidatePath(mBizPath)){
            doWithHybrid(mBizPath, params)
        }else if (isPathValidate()){
            doWithHybrid(mOriginPath, params)
        }else
            processNext()
    }
}
