/*
 * Queries Sophix for a new patch only when the analytics SDK is initialised and the remote
 * hotFixVersion is non-blank, differs from the stored version and starts with the required prefix.
 */
package com.elvovel.app.florida.common

import com.elvovel.app.florida.utils.PrefUtils
import com.taobao.sophix.SophixManager
import com.umeng.cconfig.UMRemoteConfig
import com.umeng.commonsdk.UMConfigure

object HotFixHelper {

    //检查热修复
    fun checkHotFix(){
        if (UMConfigure.isInit) {
            val hotFixVersion = UMRemoteConfig.getInstance().getConfigValue("hotFixVersion")
            val preferenceVersion = PrefUtils.getHotFixVersion()
            //不相等，才刷新
            if(!hotFixVersion.isNullOrBlank() && hotFixVersion != preferenceVersion) {
                if(hotFixVersion.startsWith("3268710")){
                    SophixManager.getInstance().queryAndLoadNewPatch()
                }
            }
        }
    }
}
