/*
 * A singleton counts seconds on a one-thread scheduler and, when the count reaches targetTime,
 * posts taskId to the new-task push endpoint. Callers set taskId, targetTime and isReportTask,
 * then call start. Ticks run on the scheduler thread, the request runs on the IO dispatcher, and
 * stop runs on the main thread after the response to clear the executor and reset the counter.
 */
package com.elvovel.app.florida.common

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit
import kotlin.LazyThreadSafetyMode

/**
 * Description: 推送任务上报帮助类
 *
 */
class BeginnersTaskHelper private constructor() {
    /**
     * Sent as the form field of the report, so it must be set before the target is reached.
     */
    var taskId = ""
    var curTimeSecond = 0
    /**
     * Example: with targetTime 3, ticks at 0, 1 and 2 seconds raise the counter to 3, and the tick
     * at about 3 seconds reports.
     */
    var targetTime = 0
    /**
     * start does nothing unless this is true; stop does not clear it.
     */
    var isReportTask = false
    var taskName = ""

    // 任务
    var mScheduledExecutorService: ScheduledExecutorService? = null
    fun start() {
        if (!isReportTask) {
            return
        }
        PalLog.printI("BeginnersTaskHelper time start")
        // Each start creates a new executor without shutting down any previous one.
        mScheduledExecutorService = ScheduledThreadPoolExecutor(1)
        mScheduledExecutorService!!.scheduleAtFixedRate(LengthTimerTask(), 0, 1000, TimeUnit.MILLISECONDS)
    }

    fun stop() {
        PalLog.printI("BeginnersTaskHelper time stop")
        // shutdownNow also interrupts a tick that is still running; the counter resets, but taskId
        // and targetTime stay set.
        mScheduledExecutorService?.shutdownNow()
        mScheduledExecutorService = null
        curTimeSecond = 0
    }

    /**
     * 进行任务上报
     */
    fun report() {
        GlobalScope.launch(Dispatchers.IO) {
            val request = KcHttpRequest()
            val response = request.path("/activity/user/new-task/task-push")
                    .params(
                            hashMapOf(
                                    "taskId" to taskId
                            )
                    )
                    .type(KcHttpRequest.Companion.RequestType.POST_FORM)
                    .executeAsString()
            withContext(Dispatchers.Main) {
                if (response.isSuccess) {
                    PalLog.printI("任务上报成功 ${response.success?.msg}")
                } else {
                    PalLog.printI("任务上报失败 ${response.error?.errorMessage}")
                }
                // Runs after success or failure alike, so a failed report is not retried.
                stop()
            }
        }
    }

    companion object {
        const val TAG = "BeginnersTaskHelper"
        /**
         * SYNCHRONIZED lazy init ensures only one instance is created even on first access from
         * several threads.
         */
        val INSTANCE: BeginnersTaskHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            BeginnersTaskHelper()
        }
    }

    // 自增的任务
    inner class LengthTimerTask : TimerTask() {
        override fun run() {
            // Ticking ends once targetTime is reached, so report() is called a single time and
            // stop() runs when the request finishes.
            if (curTimeSecond >= targetTime) {
                PalLog.printI("BeginnersTaskHelper time reach report")
                // Stops further periodic ticks so the report is not sent again while the request
                // is in flight.
                mScheduledExecutorService?.shutdown()
                report()
            } else {
                curTimeSecond++
            }
            PalLog.printI("BeginnersTaskHelper curTimeSecond: $curTimeSecond")
        }
    }
}
