/*
 * Manages hybrid resource archives and the version records kept in HybridResVersionStore.
 * checkBuildResValid decides whether the resources built into the app are current.
 * checkLocalResDownloaded decides whether an already downloaded file can be reused. unzip extracts
 * a downloaded archive on an IO coroutine, then removes the archive and any cache that no longer
 * matches. Only after that does it record the new valid version on the main thread.
 */
package unnamed

import android.text.TextUtils
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.ZipUtils
import com.elvovel.app.florida.download.model.FilePoint
import com.elvovel.app.hybrid.update.model.ResModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.io.IOException

object HybridOperateUtil {

    /**
     * Returns true when compareVersion of the built-in version against resModel.version is zero or
     * positive, meaning nothing needs downloading.
     */
    fun checkBuildResValid(resModel: ResModel, bid: String): Boolean {
        val currentProjectVersion = HybridResVersionStore.getResBuildVersion(bid)
        if (StringUtil.compareVersion(currentProjectVersion, resModel.version) >= 0) {
            Logger.logI("HybridUpdater", "项目内置的资源是最新的，直接加载")
            return true
        }
        Logger.logI("HybridUpdater", "项目内置的资源不是最新的，会下载最新的Hybrid资源或试图加载本地离线资源")
        return false
    }

    /**
     * Passes only if the file exists, a non-empty expected md5 matches the file's hash, and its
     * version equals the recorded download version. Any other existing file is deleted, so the
     * next call finds no file and returns false.
     */
    fun checkLocalResDownloaded(filePoint: FilePoint, bid: String): Boolean {
        val fileDir = File(filePoint.downloadedFilePath())
        if (fileDir.exists()) {
            if (!TextUtils.isEmpty(filePoint.md5)) {
                val realMd5: String = MD5Utils.encodeFile(fileDir)
                val requestMd5 = filePoint.md5
                if (TextUtils.equals(realMd5, requestMd5) &&
                    TextUtils.equals(filePoint.version, HybridResVersionStore.getResLocalDownloadVersion(bid))
                ) {
                    Logger.logI("HybridUpdater", "本地已有下载的资源，MD5校验成功")
                    return true
                }
            }
            Logger.logI("HybridUpdater", "本地已有下载的资源，MD5校验失败，直接删除$fileDir")
            FileUtil.deleteFile(fileDir)
        }
        return false
    }

    fun deleteUselessRes(point: FilePoint?) {
        FileUtil.deleteFile(point.downloadedFilePath())
        // Drop the previously valid cache when the downloaded version differs from it
        if (HybridResVersionStore.getResLocalValidVersion(point?.bid()).isNotEmpty() &&
            StringUtil.compareVersion(
                HybridResVersionStore.getResLocalDownloadVersion(point?.bid()),
                HybridResVersionStore.getResLocalValidVersion(point?.bid())
            ) != 0) {
            FileUtil.deleteDir(point?.bid()?.let { HybridCachePaths.hybridValidCacheRootPath(it) }, false)
        }
    }

    /**
     * Returns at once, because the work runs on GlobalScope rather than in a scope owned by the
     * caller.
     */
    fun unzip(filePoint: FilePoint) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                ZipUtils.decompressFile(filePoint.downloadedFilePath(), filePoint.unZipPath)
                // Runs only after decompression succeeds, so a failed extraction leaves the
                // archive and the valid cache untouched.
                deleteUselessRes(filePoint)
            } catch (e: IOException) {
                e.printStackTrace()
                return@launch
            }
            // The valid version is recorded only after decompression succeeded.
            withContext(Dispatchers.Main) {
                HybridResVersionStore.setResLocalValidVersion(filePoint)
            }
        }
    }

}
