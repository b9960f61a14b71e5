/*
 * Batches recommendation tracking events and reports them to the server with retries. track()
 * queues an item and starts at most one delayed flush. After cacheTimeMs, flush() drains the
 * shared pending queue into one ReportTask, and tryStartTask() runs waiting tasks up to
 * maxRunningTasks at a time on the IO scope. flushSync() instead drains and reports in the
 * caller's coroutine, outside that limit. Each ReportTask retries on the retryDelays schedule, may
 * hand its remaining attempts to a background coroutine, and on final failure puts its items back
 * in the pending queue for a later flush.
 */
package com.elvovel.app.florida.modules.homePageV3.utils.recommendExposureHelper

import com.growingio.android.sdk.collection.AbstractGrowingIO
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v2.BaseContent
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantLock
import kotlin.LazyThreadSafetyMode
import kotlin.concurrent.withLock
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import unnamed.UserInfoManager2
import unnamed.scopeNet

/**
 * 推荐缓存上报助手
 * 缓存数据并批量上报到服务端
 * 
 * 使用示例:
 * ```java
 * NCRecommendTrackHelper.getInstance().track(NCTrackEvent.builder("event_name").addParam("key", "value").build());
 * ```
 */
class NCRecommendTrackHelper private constructor() {

    companion object {
        private const val TAG = "NCRecommendTrackHelper"
        private const val DEFAULT_CACHE_TIME_MS = 1_000L
        private const val DEFAULT_THREAD_POOL_SIZE = 3

        /**
         * Single shared instance, created on first use under a lock so concurrent first calls get
         * the same object.
         */
        private val INSTANCE: NCRecommendTrackHelper by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            NCRecommendTrackHelper()
        }

        /**
         * Five entries, so a batch gets at most five send attempts in total; an entry is the wait
         * after a failed attempt, or before a background attempt.
         */
        private val retryDelays = longArrayOf(100, 200, 500, 1000, 2000)

        @JvmStatic
        fun getInstance(): NCRecommendTrackHelper = INSTANCE

        /**
         * 设置缓存时间
         * @param ms 毫秒
         */
        @JvmStatic
        fun setCacheTimeMs(ms: Long) {
            // The new value is read when a delayed flush coroutine starts waiting, so a job
            // already waiting keeps the old delay.
            getInstance().cacheTimeMs = ms
        }

        /**
         * 设置线程池大小
         * @param size 线程数量
         */
        @JvmStatic
        fun setThreadPoolSize(size: Int) {
            // Checked only in tryStartTask, so lowering it does not stop tasks already running.
            getInstance().maxRunningTasks = size
        }

        /**
         * 从推荐条目中解析 track 事件的实体 ID
         * 简约做法：从 extraInfo 中取出 entityID_var 字段
         * @param item 推荐条目
         * @return 实体 ID，解析失败返回 null
         */
        fun parseTrackEntityId(item: NCCommonItemBean?): String? {
            // Anything not a BaseContent has no extraInfo to read, so it yields null.
            if (item !is BaseContent) return null
            val info: Map<String, Any?>? = item.extraInfo
            // A missing map or missing key gives null; any other value is turned into text with
            // toString.
            return info?.get("entityID_var")?.toString()
        }

        /**
         * 快捷构造曝光/点击事件
         * @param item 推荐条目（需实现 BaseContent 接口以获取 extraInfo）
         * @param eventType 事件类型
         */
        fun extractTrackEventFromContent(item: NCCommonItemBean?, eventType: String): NCTrackEvent? {
            if (item !is BaseContent) return null
            // Items without an entity ID produce no event, so callers must handle null.
            val entityId = parseTrackEntityId(item) ?: return null
            return NCTrackEvent.Builder(eventType)
                .addParam("entityId", entityId)
                .build()
        }
    }

    private var cacheTimeMs: Long = DEFAULT_CACHE_TIME_MS
    private var maxRunningTasks: Int = DEFAULT_THREAD_POOL_SIZE
    
    /**
     * Pending items shared by track(), both flush paths and failed tasks that put their items
     * back.
     */
    private val reportItemQueue = ConcurrentLinkedQueue<NCTrackReportItem>()
    private val taskQueue = ConcurrentLinkedQueue<ReportTask>()
    /**
     * A plain HashSet; every read and write goes through taskLock.
     */
    private val runningTasks = HashSet<ReportTask>()
    private val taskLock = ReentrantLock()
    /**
     * True while a delayed flush is pending, so a burst of track() calls schedules only one job.
     */
    private val hasDelayReportScheduled = AtomicBoolean(false)
    private val delayTaskLock = ReentrantLock()
    private var delayReportJob: Job? = null

    /**
     * SupervisorJob keeps one failed report coroutine from cancelling the others in the scope.
     */
    private val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Logger.logE(TAG, "Coroutine exception: ${throwable.message}")
    }

    /**
     * Both flush paths call this first, so a pending timer does not flush again just after a
     * manual flush.
     */
    private fun cancelDelayTask() {
        delayTaskLock.withLock {
            delayReportJob?.cancel()
            delayReportJob = null
            hasDelayReportScheduled.set(false)
        }
    }

    /**
     * Polls until empty rather than copying, so each item goes to exactly one batch even while
     * other threads keep adding.
     */
    private fun drainQueue(): ArrayList<NCTrackReportItem> {
        val items = arrayListOf<NCTrackReportItem>()
        var item = reportItemQueue.poll()
        while (item != null) {
            items.add(item)
            item = reportItemQueue.poll()
        }
        return items
    }

    /**
     * One batch of drained items; retryCount persists across the loop so the delay index moves
     * forward.
     */
    inner class ReportTask(private val items: List<NCTrackReportItem>) {
        private var retryCount = 0

        /**
         * 上报本批数据，超过 waitRetryCount 后剩余重试转入后台进行
         */
        suspend fun execute(waitRetryCount: Int = retryDelays.size): Boolean {
            // An empty batch counts as success and sends no request.
            if (items.isEmpty()) return true

            // The request is built once and reused for every retry; a null visitor ID becomes an
            // empty string.
            val request = RecommendExposureRequest(
                userId = UserInfoManager2.getUserId().toString(),
                cuid = AbstractGrowingIO.getInstance().visitUserId ?: "",
                reportItems = items.map { it.get() }
            )

            while (retryCount < retryDelays.size) {
                try {
                    val success = reportToServer(request)
                    if (success) {
                        Logger.logD(TAG, "Report success, items: ${items.size}")
                        return true
                    }
                    Logger.logE(TAG, "Report failed")
                    // With waitRetryCount 1, the first failure at retryCount 0 meets 0 >= 0, so
                    // this returns false at once and the background resumes at index 1 with waits
                    // 200, 500, 1000, 2000. With the default 5, the fifth failure at index 4
                    // passes index 5, the background loop does not run, and the items go straight
                    // back to the queue.
                    if (retryCount >= waitRetryCount - 1) {
                        coroutineScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                            continueRetryInBackground(request, retryCount + 1)
                        }
                        return false
                    }
                    delay(retryDelays[retryCount])
                    retryCount++
                } catch (e: Exception) {
                    Logger.logE(TAG, "Report exception: ${e.message}")
                    if (retryCount >= waitRetryCount - 1) {
                        coroutineScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                            continueRetryInBackground(request, retryCount + 1)
                        }
                        return false
                    }
                    delay(retryDelays[retryCount])
                    retryCount++
                }
            }

            // Reached only when waitRetryCount is larger than retryDelays.size, after all five
            // attempts fail in the foreground.
            Logger.logE(TAG, "Report failed after ${retryDelays.size} retries, items back to queue")
            // Re-added items schedule no timer; they go out with the next track() or flush call.
            reportItemQueue.addAll(items)
            return false
        }

        private suspend fun continueRetryInBackground(
            request: RecommendExposureRequest,
            currentRetryCount: Int
        ) {
            var localRetryCount = currentRetryCount
            while (localRetryCount < retryDelays.size) {
                try {
                    // Here the wait comes before each attempt, because the foreground already made
                    // the attempt that failed.
                    delay(retryDelays[localRetryCount])
                    val success = reportToServer(request)
                    if (success) {
                        Logger.logD(TAG, "Background retry success, items: ${items.size}")
                        return
                    }
                } catch (e: Exception) {
                    Logger.logE(TAG, "Background retry exception: ${e.message}")
                }
                localRetryCount++
            }
            Logger.logE(TAG, "Background retry failed after ${retryDelays.size} retries, items back to queue")
            reportItemQueue.addAll(items)
        }

        /**
         * Turns the callback-style network call into a suspending Boolean: success resumes true,
         * failure resumes false.
         */
        private suspend fun reportToServer(request: RecommendExposureRequest): Boolean =
            suspendCancellableCoroutine<Boolean> { cont ->
                scopeNet {
                    RecommendExposureAPI.COMPANION.service().reportExposure(request)
                }.success {
                    // The isActive check avoids resuming a continuation that was already
                    // cancelled.
                    if (cont.isActive) cont.resume(true)
                }.failed { error ->
                    Logger.logE(TAG, "Report failed, code: ${error.errorCode}, msg: ${error.message}")
                    if (cont.isActive) cont.resume(false)
                }.showErrorTip(false).launch()
            }
    }

    private fun scheduleDelayReport() {
        // Only the caller that flips the flag from false to true launches the job; the rest rely
        // on it.
        if (hasDelayReportScheduled.compareAndSet(false, true)) {
            delayReportJob = coroutineScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                delay(cacheTimeMs)
                // flush() clears the flag and job reference through cancelDelayTask before the set
                // below runs.
                flush()
                hasDelayReportScheduled.set(false)
            }
        }
    }

    private fun tryStartTask() {
        taskLock.withLock {
            // Starts waiting tasks until the running count reaches maxRunningTasks; with the
            // default 3, a fourth batch waits in taskQueue.
            while (runningTasks.size < maxRunningTasks && !taskQueue.isEmpty()) {
                val task = taskQueue.poll() ?: break
                runningTasks.add(task)
                coroutineScope.launch(Dispatchers.IO + coroutineExceptionHandler) {
                    try {
                        task.execute()
                    } finally {
                        taskLock.withLock {
                            runningTasks.remove(task)
                        }
                        // Called outside the lock block above; it takes taskLock again itself.
                        tryStartTask()
                    }
                }
            }
        }
    }

    /**
     * 立即上报缓存中的事件（异步，不等待上报结果）
     * 如果缓存为空则直接返回
     * 立即取消延迟队列中等待上报的缓存及其相关任务
     * 将取出的缓存投递到线程任务队列
     */
    fun flush() {
        cancelDelayTask()
        val items = drainQueue()
        // Nothing is queued when the drain is empty, so calling flush() with no events does
        // nothing.
        if (items.isNotEmpty()) {
            val task = ReportTask(items)
            taskQueue.add(task)
            Logger.logD(TAG, "Added report task with ${items.size} items")
            tryStartTask()
        }
    }

    /**
     * 立即上报缓存中的事件（同步，等待上报结果）
     * 包含请求重试功能，可外部指定重试次数
     * @param waitRetryCount 等待重试的次数，默认与内部重试次数一致
     * @return 上报结果，成功返回 true，失败返回 false
     */
    suspend fun flushSync(waitRetryCount: Int = retryDelays.size): Boolean {
        // Runs the batch directly instead of through taskQueue, so it is not counted against
        // maxRunningTasks and the caller can await the result.
        return withContext(Dispatchers.IO) {
            cancelDelayTask()
            val items = drainQueue()
            if (items.isEmpty()) {
                return@withContext true
            }
            try {
                val task = ReportTask(items)
                // A smaller waitRetryCount makes this return sooner, while the remaining attempts
                // go on in the background.
                return@withContext task.execute(waitRetryCount)
            } catch (e: Exception) {
                Logger.logE(TAG, "Sync flush failed: ${e.message}")
                // Items return to the pending queue only when execute throws; a plain false result
                // has already handed them to a retry or the queue.
                reportItemQueue.addAll(items)
                return@withContext false
            }
        }
    }

    /**
     * 缓存 track 事件并加入延迟上报队列
     * 使用示例：
     * ```java
     * NCRecommendTrackHelper.getInstance().track(NCTrackEvent.builder("event_name").addParam("key", "value").build());
     * ```
     * @param event track 事件
     */
    fun track(event: NCTrackEvent) {
        // Events with an empty name are dropped without logging or queueing.
        if (event.eventName.isEmpty()) {
            return
        }
        val item = NCTrackReportItem.Builder(event.eventName)
            .addParams(event.params)
            .build()
        Logger.logD(TAG, "New track report item: $item")
        reportItemQueue.add(item)
        scheduleDelayReport()
    }
}
