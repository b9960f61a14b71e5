/*
 * Counts seconds for a beginner task on a one-thread scheduled executor and, once the count
 * reaches targetTime, posts taskId to the server through a Retrofit form request. Callers set
 * isReportTask, targetTime and taskId on the shared INSTANCE before calling start, and nothing
 * ticks while isReportTask is false. The tick task halts the executor and calls report, and
 * report's finish handler calls stop, which drops the executor and resets the count for the next
 * start.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.network.model.NetBaseResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import java.util.TimerTask
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

class BeginnersTaskHelper private constructor(){
    private var executor: ScheduledExecutorService? = null
    var isReportTask = false
    var curTimeSecond = 0
    var targetTime = 0
    var taskId = ""
    var taskName = ""

    /**
     * stop is chained in finished, so the executor is released and the counter is reset to zero
     * after the request ends.
     */
    fun report() {
        scopeNet {
            BeginnersApi.service().reportTask(taskId)
        }.finished {
            // 请求结束后停止计时
            stop()
        }.showErrorTip(false).launch()
    }

    fun start() {
        if (!isReportTask) {
            return
        }
        Logger.logD("$TAG time start")
        executor = ScheduledThreadPoolExecutor(1).apply {
            scheduleAtFixedRate(TimeTickTask(), 0, 1000, TimeUnit.MILLISECONDS)
        }
    }

    fun stop() {
        Logger.logD("$TAG time stop")
        executor?.shutdownNow()
        executor = null
        curTimeSecond = 0
    }

    inner class TimeTickTask : TimerTask() {
        override fun run() {
            // Ticking ends once the target is reached, so report is called a single time and stop
            // runs when the request finishes.
            if (curTimeSecond >= targetTime) {
                Logger.logD("$TAG time reach report")
                // shutdown blocks further periodic runs while letting this run complete.
                executor?.shutdown()
                report()
            } else {
                curTimeSecond++
            }
            Logger.logD("$TAG curTimeSecond: $curTimeSecond")
        }
    }

    interface BeginnersApi {
        companion object {
            fun service(): BeginnersApi {
                return NetworkManager.get().retrofit.create(BeginnersApi::class.java)
            }

        }

        @FormUrlEncoded
        @POST("/activity/user/new-task/task-push")
        suspend fun reportTask(@Field("taskId") taskId: String): NetBaseResponse?

    }

    companion object {

        const val TAG = "BeginnersTaskHelper"

        val INSTANCE: BeginnersTaskHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            createInstance()
        }

        private fun createInstance(): BeginnersTaskHelper {
            return BeginnersTaskHelper()
        }
    }
}
