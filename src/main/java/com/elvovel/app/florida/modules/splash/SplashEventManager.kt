/*
 * Runs app-start work for the splash screen: doSplashInit bumps the start count, cleans cache
 * paths, then starts one background job. That job waits for a remote config sync and, on first
 * launch only, for a put-info upload, running both through scopeMultiTask. Each callback-based
 * call is bridged into a suspend function with suspendCancellableCoroutine and resumes only while
 * its continuation is still active. The job is kept in splashZipJob, and the only value it resumes
 * with is false.
 */
package com.elvovel.app.florida.modules.splash

import androidx.lifecycle.MutableLiveData
import com.elvovel.app.florida.common.WorkThread
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigChangeObserver
import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigManager
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.AppUtils
import com.elvovel.app.florida.utils.CacheUtil
import com.elvovel.app.florida.utils.OaidSupplier
import com.elvovel.app.florida.utils.PutUtil
import com.elvovel.app.florida.utils.storePut.StorePutUtil
import com.elvovel.app.nc_core.entity.RemoteConfigData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.FallbackScopeHolder
import unnamed.TaskMap
import unnamed.scopeMultiTask
import kotlin.coroutines.resume

object SplashEventManager {

    /**
     * Deferred for the combined startup requests. zippedRequest will not start a second job while
     * this one is still active.
     */
    var splashZipJob: Deferred<Boolean>? = null
    var doNextLiveData: MutableLiveData<Boolean> = MutableLiveData()

    private suspend fun getRemoteConfig() {
        Logger.logE("multiTaskTest", "getRemoteConfig")
        // Suspends until the sync-finish callback fires. Config-change notifications are ignored,
        // so only the end of the sync lets the task finish, and the resumed boolean is discarded.
        suspendCancellableCoroutine<Boolean> { ctn ->
            MainRemoteConfigManager.get().syncConfig(object : MainRemoteConfigChangeObserver() {
                override fun onConfigChanged(config: RemoteConfigData) {
                    //do nothing
                }

                override fun onConfigSyncFinish() {
                    Logger.logE("multiTaskTest", "getRemoteConfig.onConfigSyncFinish ctn.isActive = ${ctn.isActive}")
                    // Resuming a cancelled or already-resumed continuation is avoided, since a
                    // second resume would throw.
                    if (ctn.isActive) {
                        ctn.resume(false)
                    }
                }
            }, true)
        }
    }

    private fun syncServer() {
        // On first launch, the OAID lookup and store-put check are posted to WorkThread rather
        // than run here, and the put upload is added to the zipped request.
        if (AppUtils.isAppFirstLaunch()) {
            WorkThread.post {
                OaidSupplier.getOaidSync(1000)
                StorePutUtil.INSTANCE.checkStorePut(StorePutUtil.StorePutStateType.JIHUO)
            }
            zippedRequest(isFirstLaunch = true)
        } else {
            zippedRequest(isFirstLaunch = false)
        }
    }

    private suspend fun uploadPutInfo() {
        Logger.logE("multiTaskTest", "uploadPutInfo")
        suspendCancellableCoroutine<Boolean> { ctn ->
            OaidSupplier.getOaidSync(t = 2000)
            PutUtil.getPutInfo {
                Logger.logE("multiTaskTest", "uploadPutInfo.getPutInfo ctn.isActive = ${ctn.isActive}")
                if (ctn.isActive) {
                    ctn.resume(false)
                }
            }
        }
    }

    private fun zippedRequest(isFirstLaunch: Boolean) {
        // A repeated call while the job is running returns early. Once the job has finished or
        // been cancelled, a new job replaces it.
        if (splashZipJob?.isActive == true) return
        splashZipJob = FallbackScopeHolder.async {
            // The outer coroutine stays suspended until the finisher runs after the task map
            // completes.
            return@async suspendCancellableCoroutine<Boolean> { ctn ->
                val task = TaskMap().apply {
                    put("config") {
                        getRemoteConfig()
                    }
                }
                // Later launches add no "put" task, so they wait on the config sync alone.
                if (isFirstLaunch) {
                    task.put("put") {
                        uploadPutInfo()
                    }
                }
                scopeMultiTask(task, Dispatchers.IO).finisher {
                    Logger.logE("multiTaskTest", "zippedRequest.finisher ctn.isActive = ${ctn.isActive}  splashZipJob.isActive = ${splashZipJob?.isActive}")
                    // This uses the same active check, so a finisher that runs after cancellation
                    // does not resume.
                    if (ctn.isActive) {
                        ctn.resume(false)
                    }
                }.launch()
            }
        }
    }


    /**
     * Each call bumps the start count and cleans the version paths. The server sync is skipped
     * while an earlier job is still active.
     */
    fun doSplashInit() {
        AppUtils.addAppStartCount()
        CacheUtil.cleanPathForNewVersion()
        syncServer()
    }
}
