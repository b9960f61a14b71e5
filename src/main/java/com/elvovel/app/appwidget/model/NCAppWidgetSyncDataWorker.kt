/*
 * Runs as a WorkManager task that refreshes each registered app widget model in turn, waiting for
 * each model's syncData callback before starting the next, and blocks its thread until all are
 * done.
 */
package com.elvovel.app.appwidget.model

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvovel.app.appwidget.NCAppWidgetConstants
import com.elvovel.app.florida.commonlib.ability.Logger
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class NCAppWidgetSyncDataWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    companion object {
        val TAG = NCAppWidgetSyncDataWorker::class.java.simpleName
    }

    override fun doWork(): Result = runBlocking { fetchAppWidgetDataRemote() }

    /**
     * Turns the syncData callback into a suspend call that resumes with the fetched list; the
     * isActive check skips resuming an already cancelled continuation.
     */
    private suspend fun doSync(model: NCAppWidgetBaseModel<*>, tag: String): List<Any>? =
        suspendCancellableCoroutine<List<Any>?> { continuation ->
            model.syncData({ list: List<Any>? ->
                if (continuation.isActive) {
                    continuation.resume(list)
                }
            }, tag)
        }

    private suspend fun fetchAppWidgetDataRemote(): Result {
        val startTime = System.currentTimeMillis()
        // Each class needs a no-argument constructor, otherwise the exception leaves doWork.
        NCAppWidgetConstants.appWidgetModelClz
            .filterNotNull()
            .map { clz ->
                val model = clz.getDeclaredConstructor().newInstance()
                doSync(model, TAG)
            }
        val endTime = System.currentTimeMillis()
        Logger.logD(TAG, "fetchAppWidgetDataRemote cost: ${endTime - startTime}ms")
        // Success is returned even when every fetched list is null.
        return Result.success()
    }

}
