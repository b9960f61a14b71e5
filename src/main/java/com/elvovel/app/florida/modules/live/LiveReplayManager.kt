/*
 * Keeps the latest replay watch position for a logged-in user and reports it to the server in the
 * background. recordReplayWatchInfo saves the position as JSON in preferences. When no executor is
 * running, it also starts one that runs ReplayReportTimerTask every 5 seconds. Each run, and each
 * leaveLiveRoom call, sends any cached position and then clears it. The task shuts its own
 * executor down once more than 10 seconds pass without a new record.
 */
package com.elvovel.app.florida.modules.live

import com.google.gson.Gson
import com.elvovel.app.florida.common.ExpandFunction.Companion.isNotNullAndNotEmpty
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequestHelper
import com.elvovel.app.florida.utils.PrefUtils
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import unnamed.UserInfoManager2

object LiveReplayManager {
    /**
     * Wall-clock time of the last accepted recordReplayWatchInfo call; the timer task compares it
     * with the current time to decide when to stop.
     */
    var lastRecordTime = 0L
        private set
    private var mScheduledExecutorService: ScheduledExecutorService? = null
    private var mTimerTask: ReplayReportTimerTask? = null

    data class ReplayWatchInfo(val liveId: String = "", val time: Int = 0)

    private fun clearRecord() {
        PrefUtils.saveLiveReplayInfo("")
    }

    /**
     * Returns null when nothing is cached or the stored JSON fails to parse, so callers skip
     * reporting.
     */
    private fun getCachedReplayInfo(): ReplayWatchInfo? {
        val infoStr = PrefUtils.getLiveReplayInfo()
        if (infoStr.isNullOrBlank()) return null
        try {
            val result = Gson().fromJson(infoStr, ReplayWatchInfo::class.java)
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

    private fun getUserID(): String = UserInfoManager2.getUserId().toString()

    /**
     * Sends the position as a POST body with type "0", then clears the cache as soon as the
     * request call returns, without waiting for the callback.
     */
    private fun reportReplayTime(info: ReplayWatchInfo) {
        val map = hashMapOf(
            "liveId" to info.liveId ,
            "relativeTime" to info.time.toString(),
            "type" to "0"
        )
        KcHttpRequestHelper(
            "/api/live/user/behavior",
            KcHttpRequest.Companion.RequestType.POST_BODY,
            map
        ).domain(KcHttpRequest.Companion.DomainEnum.MAINV2)
            .requestAsString {
            // 上报成功
        }
        clearRecord()
    }

    private class ReplayReportTimerTask : TimerTask() {
        override fun run() {
            val currentTimeMs = System.currentTimeMillis()
            // Example: with a single record at 0 s, the runs at 0, 5 and 10 s keep going, because
            // 10000 is not greater than 10000; the run at 15 s stops the timer but still reports
            // below.
            if (currentTimeMs - lastRecordTime > 10000) {
                stopTimer()
            }
            checkRecordToReport()
        }
    }

    private fun stopTimer() {
        // Setting the field to null lets the next recordReplayWatchInfo call build a new executor.
        if (mScheduledExecutorService != null && !mScheduledExecutorService!!.isShutdown) {
            mScheduledExecutorService?.shutdown()
            mScheduledExecutorService = null
        }
        mTimerTask?.cancel()
    }

    // 检查是否需要上报缓存的回放信息
    fun checkRecordToReport() {
        val info = getCachedReplayInfo()
        // A blank id or a time of 0 or less is not sent and stays cached until a later record
        // overwrites it.
        if (info != null && info.liveId.isNotNullAndNotEmpty() && info.time > 0) {
            reportReplayTime(info)
        }
    }


    fun leaveLiveRoom() {
        checkRecordToReport()
    }

    fun recordReplayWatchInfo(liveId: String, time: Int) {
        if (!UserInfoManager2.isLogin()) return
        lastRecordTime = System.currentTimeMillis()
        val info = ReplayWatchInfo(liveId, time)
        PrefUtils.saveLiveReplayInfo(
            Gson().toJson(info)
        )
        // While an executor is running, the new value only replaces the cached one, and the
        // running task picks it up on its next pass.
        if (mScheduledExecutorService != null && !mScheduledExecutorService!!.isShutdown) return
        val mScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(2)
        mTimerTask?.cancel()
        val housekeeper = ReplayReportTimerTask()
        mTimerTask = housekeeper
        // The initial delay is 0, so the cached value is reported straight away and then every 5
        // seconds.
        mScheduledThreadPoolExecutor.scheduleAtFixedRate(housekeeper, 0, 5, TimeUnit.SECONDS)
        mScheduledExecutorService = mScheduledThreadPoolExecutor
    }

}
