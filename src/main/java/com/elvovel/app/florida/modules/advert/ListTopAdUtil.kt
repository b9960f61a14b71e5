/*
 * Limits how often a closable list-top ad reappears, using the "global_config" settings store.
 * close writes an "adId_dayOfMonth" marker and increments a per-ad close counter; shouldShow hides
 * the ad when that marker matches today or the counter exceeds 3. The marker key is shared by all
 * ads, so closing one ad replaces another's marker.
 */
package com.elvovel.app.florida.modules.advert

import android.content.Context
import com.elvovel.app.florida.modules.advert.beans.ListTopAdBean
import com.elvovel.app.florida.utils.CacheUtil
import java.util.Calendar

object ListTopAdUtil {

    private const val LIST_TOP_AD_DAY = "LIST_TOP_AD_DAY"
    private const val LIST_TOP_AD_TIME = "LIST_TOP_AD_TIME"

    fun close(context: Context, adId: Int) {
        // Calendar.DATE is the day of the month, so ad 7 closed on the 12th stores "7_12".
        val day = Calendar.getInstance().get(Calendar.DATE)
        CacheUtil.saveSettingValue("global_config", LIST_TOP_AD_DAY, "${adId}_${day}")

        val timeKey = "${adId}_${LIST_TOP_AD_TIME}"
        val count = CacheUtil.getSettingIntValue("global_config", timeKey)
        CacheUtil.saveSettingIntValue("global_config", timeKey, count + 1)
    }

    fun shouldShow(context: Context, ad: ListTopAdBean): Boolean {
        if (!ad.canClose) {
            return true
        }

        val day = Calendar.getInstance().get(Calendar.DATE)
        val dayValue = CacheUtil.getSettingValue("global_config", LIST_TOP_AD_DAY, "")

        val timesKey = "${ad.adId}_${LIST_TOP_AD_TIME}"
        val timesPerDay = CacheUtil.getSettingIntValue("global_config", timesKey)
        val todayClose = dayValue == "${ad.adId}_${day}"
        // A counter of 3 still shows the ad; the fourth close hides it on every later day.
        if (todayClose || timesPerDay > 3) {
            return false
        }
        return true
    }

}
