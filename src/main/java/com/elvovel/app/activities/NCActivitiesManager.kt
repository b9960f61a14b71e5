/*
 * Caches the activities config fetched over the network, and decides whether the old-driver dialog
 * may show on the home or question-bank page. fetchConfig starts a background fetch.
 * fetchActivitiesConfig waits for that job, then returns the cache or requests again. Show times
 * are stored per page in the "nc_activities" preferences and read back by
 * shouldShowOldDriverActivity.
 */
package com.elvovel.app.activities

import com.elvovel.app.activities.entity.NCActivitiesInfo
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.ActivitiesApi
import unnamed.scopeNet

object NCActivitiesManager {

    /**
     * adType is part of the preference key, so changing a value loses the show times already
     * stored under it.
     */
    enum class OldDriverAdTypeEnum(val adType: String) {
        HOME("首页弹窗"),
        QUESTION_BANK("题库弹窗")
    }

    internal var activitiesInfo: NCActivitiesInfo? = null

    private var fetchJob: Job? = null

    suspend fun fetchActivitiesConfig(fetchNew: Boolean = false): NCActivitiesInfo? {
        Logger.logE("activitiesTest", "initJob?.isActive = ${fetchJob?.isActive}， ncActivitiesInfo = $activitiesInfo")
        // Waiting for a running prefetch lets its result be reused from the cache instead of
        // sending a second request.
        if (!fetchNew && fetchJob != null && fetchJob!!.isActive) {
            fetchJob?.join()
            fetchJob = null
        }

        if (!fetchNew) {
            if (activitiesInfo != null) return activitiesInfo
        }

        // Turns the callback request into a suspend call. Both success and failure resume it;
        // failure clears the cache and returns null.
        return suspendCancellableCoroutine { cancel ->
            scopeNet {
                ActivitiesApi.service().getNCActivitiesInfo()
            }.success {
                activitiesInfo = it.data
                // The isActive check stops a caller that was already cancelled from being resumed.
                if (cancel.isActive) cancel.resume(activitiesInfo)
            }.failed {
                activitiesInfo = null
                if (cancel.isActive) cancel.resume(activitiesInfo)
            }.showErrorTip(false).launch()
        }
    }

    fun fetchConfig() {
        fetchJob = GlobalScope.launch {
            fetchActivitiesConfig(true)
        }
    }

    fun recordOldDriverShow(pageType: OldDriverAdTypeEnum) {
        SPUtils.putData("old_driver_dialog_show_time_${pageType.adType}", System.currentTimeMillis(), "nc_activities")
    }

    /**
     * 判断老司机弹窗是否应该展示
     */
    fun shouldShowOldDriverActivity(pageType: OldDriverAdTypeEnum): Boolean {
        // key2 is the other page, so HOME checks QUESTION_BANK's time and vice versa.
        val key2 = if (pageType == OldDriverAdTypeEnum.HOME) {
            OldDriverAdTypeEnum.QUESTION_BANK
        } else {
            OldDriverAdTypeEnum.HOME
        }

        val lastShowTime = SPUtils.getSP("nc_activities").getLong("old_driver_dialog_show_time_${pageType.adType}", 0L)
        val lastShowTime2 = SPUtils.getSP("nc_activities").getLong("old_driver_dialog_show_time_${key2.adType}", 0L)

        // 1. 当前页面展示过则不再展示
        val hasShownToday = lastShowTime != 0L
        // Any stored time blocks this page from then on, because no code here clears the key.
        if (hasShownToday) {
            return false
        }

        // 2. 距另一页面上次展示超过24小时则可以展示
        val is24HoursPassed = (System.currentTimeMillis() - lastShowTime2) > (24 * 60 * 60 * 1000)
        
        return is24HoursPassed
    }
}
