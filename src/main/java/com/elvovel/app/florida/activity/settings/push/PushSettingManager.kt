/*
 * Keeps the push-setting categories in memory, backed by a JSON string in preferences.
 * getPushSettings reloads from that cache only when the in-memory list is null or empty, and
 * updatePushSettings replaces both the memory copy and the cache. The upload methods publish two
 * Gio people variables: one lists the sub-items whose message unsubscribe flag is set, and the
 * other reports whether system notifications are off.
 */
package com.elvovel.app.florida.activity.settings.push

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.activity.settings.push.entity.PushSettingCategory
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.modules.ad.SplashAdManager
import com.elvovel.app.florida.utils.PrefUtils
import com.elvovel.app.nc_core.trace.Gio

object PushSettingManager {

    private var settingList: List<PushSettingCategory>? = null
    fun getPushSettings(): List<PushSettingCategory>? {
        // An empty list also triggers a reload, and if the cache is missing or unparsable the
        // result stays null, so every call reads preferences again.
        if (settingList.isNullOrEmpty()) {
            settingList = loadFromCache()
        }
        return settingList
    }

    fun updatePushSettings(settingList: List<PushSettingCategory>?) {
        this.settingList = settingList
        updateCache(settingList)
    }

    /**
     * 简化业务通知上报
     */
    fun uploadBizPushSettingGio() {
        // user_closepush
        if (!settingList.isNullOrEmpty()) {
            // Example: sub-items named A and B with isUnsubscrieMsg set produce "A,B," with a
            // trailing comma; if no item is flagged, an empty string is sent.
            val sb = StringBuilder()
            settingList?.forEach {
                if (!it.list.isNullOrEmpty()) {
                    it.list!!.forEach { subItem ->
                        if (subItem.isUnsubscrieMsg) {
                            sb.append(subItem.unSubscribeName)
                            sb.append(",")
                        }
                    }
                }
            }
            // Reached only for a non-empty list, so with a null or empty list this variable is not
            // set at all.
            Gio.setPeopleVariable("user_closepush", sb.toString())
        }
    }

    /**
     * 上报所有Push设置相关内容
     */
    fun uploadPushSettingGio() {
        uploadBizPushSettingGio()
        uploadSysPushSettingGio()
    }

    /**
     *  系统推送状态上报
     */
    fun uploadSysPushSettingGio() {
        // Sends "ALL" when notifications are disabled for the application and an empty string
        // otherwise.
        Gio.setPeopleVariable(
            "user_closeOSpush",
            if (NotificationsUtils.isNotificationEnabled(MobileApplication.myApplication).not()) "ALL" else ""
        )
    }

    private fun loadFromCache(): List<PushSettingCategory>? {
        val cacheStr = PrefUtils.getPushSettingList()
        var result: List<PushSettingCategory>? = null
        if (cacheStr != null) {
            try {
                // A parse failure is logged under the splash-ad tag and leaves the result null.
                result = Gson().fromJson(cacheStr, object : TypeToken<List<PushSettingCategory>>() {}.type)
            } catch (e: Exception) {
                PalLog.printE(SplashAdManager.TAG, "format cache json fail")
            }
        }
        return result
    }

    private fun updateCache(list: List<PushSettingCategory>?) {
        // A null list is stored as an empty string rather than removed.
        PrefUtils.savePushSettingList(if (list == null) "" else Gson().toJson(list))
    }

}
