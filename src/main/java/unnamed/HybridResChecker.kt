/*
 * Checks whether the hybrid (H5) resource bundle for a bid needs updating, and either reports that
 * nothing is needed, unzips an archive that was already downloaded, or starts a download. check
 * calls the update API inside a network scope and, on success, turns the returned model into a
 * FilePoint through buildFilePoint. The companion map resDownloadState is shared by every instance
 * and flags the bids whose download is running; DownloadStateListener sets and clears that flag
 * and reports results through the UpdateCallbacks saved by check.
 */
package unnamed

import android.text.TextUtils
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.download.listener.SimpleDownloadListener
import com.elvovel.app.florida.download.model.FilePoint
import com.elvovel.app.florida.download.operation.DownloadEngine
import com.elvovel.app.florida.download.operation.OperationState
import com.elvovel.app.florida.download.operation.ResourceType
import com.elvovel.app.hybrid.update.model.ResModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap

class HybridResChecker {

    /**
     * Keeps the scope built in check so that its finished block can cancel it after either success
     * or failure.
     */
    private var checkJob: BaseCoroutineScope? = null
    /**
     * Each check call overwrites this value, and download's default listener reads it, so download
     * results go to the callback of the most recent check on this instance.
     */
    private var callback: UpdateCallbacks? = null

    /**
     * Maps the server model to a download request: a single URL taken from securityUrl, null md5
     * and version turned into empty strings, and the file named after the bid. RSA verification is
     * switched off, and the archive is kept after unzipping.
     */
    private fun buildFilePoint(bean: ResModel, bid: String): FilePoint {
        return FilePoint().apply {
            url = mutableListOf(bean.securityUrl)
            deleteResAfterDownloadOverAndUnzip = false
            ignoreRSAVerify = true
            md5 = bean.md5 ?: ""
            version = bean.version ?: ""
            fileName = bid
            filePath = HybridCachePaths.hybridDownloadPath()
            // This must come after version is assigned, because the unzip path is built from the
            // bid prefix and that version.
            val filePrefix = this.bid()
            unZipPath = HybridCachePaths.hybridLocalValidCachePath(filePrefix, version)
        }
    }

    fun check(bid: String, appVersion: String, appId: String, token: String = "", callback: UpdateCallbacks? = null) {
        // While the bid is flagged as downloading, the method returns before storing the callback,
        // so the caller's callback is never invoked for that request.
        if (resDownloadState[bid] == true) {
            Logger.logI("HybridUpdater", "$bid 资源正在下载，不用重复请求")
            return
        }
        this.callback = callback
        checkJob = (scopeNet {
            val api = NetApiManager.get().ownerRetrofit.create(HybridUpdateApi::class.java)
            api.checkUpdate(bid, appVersion, appId, token)
        } success {
            val resModel = it?.data
            // A response with no data is reported as success with updated=false and an empty
            // version.
            if (resModel == null) {
                this.callback?.updateSuccessCB?.invoke(false, "")
                return@success
            }
            // When HybridOperateUtil.checkBuildResValid accepts the model, success is reported
            // with the server version and nothing is downloaded or unzipped.
            if (HybridOperateUtil.checkBuildResValid(resModel, bid)){
                this.callback?.updateSuccessCB?.invoke(false, resModel.version)
                return@success
            }

            // 检查本地有没有已经可用的资源
            val localValidResVersion = HybridResVersionStore.getResLocalValidVersion(bid)


            val point = buildFilePoint(resModel, bid)

            // 如果资源可用 拿旧的资源
            if (TextUtils.equals(resModel.version, localValidResVersion) && HybridResVersionStore.isHybridResValid(bid)) {
                this.callback?.updateSuccessCB?.invoke(false, resModel.version)
                Logger.logI("HybridUpdater", "当前 $bid 本地有已有可用的资源 不用下载")
                return@success
            }

            // 如果资源不存在或者无效 去下载
            if (!HybridOperateUtil.checkLocalResDownloaded(point, bid)) {
                Logger.logI("HybridUpdater", "本地没有 $bid 已下载的资源，开始下载 $point")
                download(point)
            } else { // 资源存在并且有效
                Logger.logI("HybridUpdater", "当前 $bid 本地有已下载的资源 直接解压 $point")
                HybridOperateUtil.unzip(point)
                this.callback?.updateSuccessCB?.invoke(false, resModel.version)
            }
        } failed {
            this.callback?.updateFailedCB?.invoke(1000, it.message, "")
        } finished {
            checkJob?.cancel()
        }).launch()
    }


    /**
     * 下载的方法
     */
    fun download(
        point: FilePoint,
        listener: SimpleDownloadListener = DownloadStateListener(point.bid(), callback)
    ) {
        // This second guard covers direct callers. It shows a toast instead of invoking any
        // callback.
        if (resDownloadState[point.bid()] == true) {
            Toaster.showToast("当前业务下有资源正在下载中，请稍后")
            return
        }
        DownloadEngine.getInstance().download(point, ResourceType.RES_TYPE_H5.value, listener)
    }

    companion object {

        /**
         * Lives in the companion object because get() creates a new checker on each call. The flag
         * is the only state that all checkers share.
         */
        val resDownloadState = ConcurrentHashMap<String, Boolean>()

        fun get() = HybridResChecker()
    }

    /**
     * The bid passed in here is the key used when setting and clearing the flag in
     * resDownloadState.
     */
    open class DownloadStateListener(
        private val bid: String = "",
        val callback: UpdateCallbacks? = null
    ) :
        SimpleDownloadListener() {
        override fun onCancel(point: FilePoint?) {
            resDownloadState[bid] = false
            callback?.updateFailedCB?.invoke(2000, "取消下载", point?.version)
            Logger.logI("HybridUpdater", "download---onCancel()")
        }

        override fun onDownloadOver(point: FilePoint?) {
            Logger.logI(
                "HybridUpdater",
                "download---onDownloadOver() 下载完成 暂存版本号${point?.fileName}, ${point?.version}"
            )
            // The download version is stored only when a point is provided.
            point ?: return
            HybridResVersionStore.setResLocalDownloadVersion(point)
        }

        override fun onFailed(point: FilePoint?, code: Int, message: String?, extra: String?, cause: String?) {
            // A failure clears the download flag and the test-operation flag, then reports code
            // 2000 with the engine's message.
            resDownloadState[bid] = false
            HybridEnvManager.isTestOperation = false
            callback?.updateFailedCB?.invoke(2000, message, point?.version)
            Logger.logI("HybridUpdater", "download---onFailed()  $cause")
        }

        override fun onFinished(point: FilePoint?) {
            resDownloadState[bid] = false
            Logger.logI("HybridUpdater", "download---onFinished()")
        }

        override fun onMergeResult(point: FilePoint?, result: Int) {}

        override fun onPause(point: FilePoint?) {
            Logger.logI("HybridUpdater", "download---onPause()")
        }

        override fun onProgress(downloaded: Long, total: Long, point: FilePoint?) {
            Logger.logI("HybridUpdater", "download-progress--$downloaded")
        }

        override fun onStart(point: FilePoint?) {
            resDownloadState[bid] = true
            Logger.logI("HybridUpdater", "download---onStart()")
        }

        override fun onStorageSpaceNotEnough(point: FilePoint?) {}

        override fun onUnZipResult(point: FilePoint?, result: Int) {
            Logger.logI(
                "HybridUpdater",
                "download---onUnZipResult() 下载并解压完成 缓存当前版本是否可用标记${point?.version}, ${result == OperationState.SUCCESS.value}"
            )
            // On success, the zip is deleted and the valid version is stored on the IO dispatcher.
            // After that, on the main thread, the flag is cleared through onFinished and success
            // is reported with updated=true. Any other result reports code 3000.
            if (result == OperationState.SUCCESS.value) {
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // An IOException here is only printed, so the valid version is still
                        // recorded afterwards.
                        HybridOperateUtil.deleteUselessRes(point)
                        Logger.logI("HybridUpdater", "下载并解压完成，删除下载的资源zip")
                    } catch (ex: IOException) {
                        ex.printStackTrace()
                    }
                    if (point != null && point.version != null) {
                        HybridResVersionStore.setResLocalValidVersion(point)
                    }
                    withContext(Dispatchers.Main) {
                        onFinished(point)
                        HybridEnvManager.isTestOperation = false
                        callback?.updateSuccessCB?.invoke(true, point?.version)
                    }
                }
                return
            }
            callback?.updateFailedCB?.invoke(3000, "解压失败", point?.version ?: null)
        }

        override fun onVerifyResult(point: FilePoint?, result: Int) {
            Logger.logI("HybridUpdater", "download---onVerifyResult() ${result == OperationState.SUCCESS.value}")
            // Only the FAILED value reports code 3000. Any other value that is not a success is
            // only logged.
            if (result == OperationState.FAILED.value) {
                callback?.updateFailedCB?.invoke(3000, "md5校验失败", point?.version ?: null)
            }
        }
    }
}
