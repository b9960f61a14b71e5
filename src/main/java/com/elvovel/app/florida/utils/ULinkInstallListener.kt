/*
 * Connects the MobclickLink listener callbacks to one suspended coroutine. onInstall passes the
 * install URI back through UMLinkUtil.umListen and then resumes, while onError resumes at once.
 * onLink only caches the parameters and never resumes.
 */
package com.elvovel.app.florida.utils

import android.content.Context
import android.net.Uri
import com.umeng.umlink.MobclickLink
import com.umeng.umlink.UMLinkListener
import java.util.HashMap
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ULinkInstallListener(private val context: Context, private val cont: CancellableContinuation<Unit>) : UMLinkListener {
    /**
     * 收到安装参数时处理唯一链接，然后恢复协程
     * @param uri
     */
    override fun onInstall(datamap: HashMap<String, String>?, uri: Uri?) {
        MobclickLink.handleUMLinkURI(context, uri, UMLinkUtil.umListen)
        cont.resume(Unit)
    }

    /**
     * 收到唯一链接参数时，若其'_linkid_'与缓存的不同，则保存为新的链接参数
     * @param datamap
     */
    override fun onLink(error: String?, datamap: HashMap<String, String>?) {
        val umLinkParams = CacheUtil.getULinkParam()
        //该链接是新的链接参数时
        if (datamap != null && datamap["_linkid_"] != null && (datamap["_linkid_"] != umLinkParams["_linkid_"])) {
            //标记新的链接参数是可用的
            datamap["outDate"] = "false"
            CacheUtil.saveULinkParam(datamap)
        }
    }

    /**
     * 获取参数出错时的回调，直接恢复协程
     *
     * @param error 错误信息
     */
    override fun onError(error: String?) {
        cont.resume(Unit)
    }
}
