/*
 * Fetches link parameters at install time through MobclickLink, keeps them in CacheUtil and later
 * opens the linked page once. getULinkInstallParams suspends until ULinkInstallListener resumes
 * it. It first stores that listener in umListen, which onInstall reads back, so the assignment
 * must come before getInstallParams.
 */
package com.elvovel.app.florida.utils

import android.app.Activity
import android.content.Context
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.router.app.service.UrlDispatcherService
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.DomainConfig
import unnamed.ServiceRouter

object UMLinkUtil {
    /**
     * Reading it before the first getULinkInstallParams call throws, since it is lateinit.
     */
    lateinit var umListen: UMLinkListener


    /**
     * 获取友盟安装参数，收到回调后恢复协程
     */
    suspend fun getULinkInstallParams(context: Context) = suspendCancellableCoroutine<Unit> { cont ->
        umListen = ULinkInstallListener(context, cont)
        MobclickLink.getInstallParams(
            context,
            umListen
        )
    }

    /**
     * 唯一链接数据是否可用
     */
    fun isValid() : Boolean {
        val paramsMap = CacheUtil.getULinkParam()
        // Valid only while outDate is the string "false" and a targetUrl exists; gotoLinkedPage
        // sets outDate to "true", so each link opens once.
        return "false" == paramsMap["outDate"] && paramsMap["targetUrl"] != null
    }

    /**
     * 跳转到目标页面
     */
    fun gotoLinkedPage(activity: Activity?) {
        val umLinkParams = CacheUtil.getULinkParam()
        val url = umLinkParams["targetUrl"]
        if (StringUtil.isNotBlank(url)) {
            try {
                //跳转到唯一链接的目标链接对应的界面
                ServiceRouter.getServiceProvider(UrlDispatcherService::class.java)?.let {
                    // The cached url is URL-decoded before dispatch, and a malformed escape raises
                    // IllegalArgumentException, which is caught below.
                    it.openUrl(activity!!, URLDecoder.decode(url, "utf-8"))
                }
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            }
        }
        //标记唯一链接已过时，单次有效
        umLinkParams["outDate"] = "true"
        // Marked stale even when the url was blank or opening it failed.
        CacheUtil.saveULinkParam(umLinkParams)
    }

    /**
     * 判断是否打开Hybrid职位详情页
     */
    fun isOpenHybridDetail(): Boolean {
        // A missing remote value counts as "1", which always picks hybrid; any other value defers
        // to DomainConfig.hybridMode.
        val mode= UMRemoteConfig.getInstance().getConfigValue("jobDetailHybrid")?:"1"
        return if (mode=="1"){
            true
        }else{
            DomainConfig.hybridMode != 0
        }

    }
}
