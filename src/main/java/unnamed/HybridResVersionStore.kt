/*
 * Tracks three versions of each hybrid resource bundle: the built-in one, read from a JSON file in
 * the APK assets, and the downloaded and valid ones, kept in shared preferences. Preference keys
 * combine the resource id with an environment name, so each environment keeps its own records. The
 * built-in version is compared with the valid one to decide whether bundled resources win, and
 * when they do the local copy is deleted in the background. A bundle counts as usable only when a
 * valid version is recorded and its directory holds data.
 */
package unnamed

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.download.model.FilePoint
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 混合资源版本管理
 *
 * - Asset：APK assets 内置版本
 * - Download：已下载的版本（SP 持久化）
 * - Valid：可用版本（SP 持久化）
 */
object HybridResVersionStore {

    private fun buildDownloadedVersionKey(resId: String): String {
        // Always uses the current cache environment, unlike the valid-version key whose
        // environment callers may choose.
        return "hybrid_downloaded_version_${resId}_${HybridEnvManager.getHybridBizCacheEnv()}"
    }

    private fun buildValidVersionKey(resId: String, env: String = HybridEnvManager.getHybridBizCacheEnv()): String {
        return "hybrid_valid_version_${resId}_$env"
    }

    private fun readBuildResJson(resId: String): JSONObject? {
        val content = FileUtil.readAssetFile(AppKit.context, HybridCachePaths.hybridBuildOta(resId))
        return try {
            JSON.parseObject(content)
        } catch (e: Exception) {
            // A parse failure yields null, which getResBuildVersion turns into an empty string.
            null
        }
    }

    /********************* 构建内置 **********************/

    /**
     * 检测内置版本是否不低于本地可用版本，是则异步删除本地资源并返回 true
     */
    fun checkBuildResVersionHigher(bid: String): Boolean {
        val env = HybridEnvManager.getHybridBizLoadEnv(bid)
        // Reads the valid version under the bid's load environment, not the cache environment.
        val validVersion = getResLocalValidVersion(bid, env)
        val buildVersion = getResBuildVersion(bid)
        // A result of zero also counts, so equal versions prefer the built-in resources.
        if (StringUtil.compareVersion(buildVersion, validVersion) >= 0) {
            Logger.logI("HybridUpdater", "项目内置的资源比本地已下载的资源版本高,会直接加载内置资源")
            val hybridLoadPath = HybridCachePaths.hybridValidLoadRootPath(bid)

            // The deletion runs detached on the IO dispatcher, so true is returned before the
            // files are gone, and only IOException is caught.
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    Logger.logI("HybridUpdater", "删除本地低版本资源 $hybridLoadPath")
                    FileUtil.deleteDir(hybridLoadPath, false)
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            return true
        }
        return false
    }

    fun getResBuildVersion(resId: String?): String {
        // A null id, an unparsable file or a missing "version" key all give an empty string.
        return resId?.let { readBuildResJson(it)?.getString("version") } ?: ""
    }

    /********************* 本地版本 **********************/

    fun getResLocalDownloadVersion(resId: String?): String {
        return resId?.let { SPUtils.getString(buildDownloadedVersionKey(resId), "") } ?: ""
    }

    fun getResLocalValidVersion(
        resId: String?,
        env: String = HybridEnvManager.getHybridBizCacheEnv()
    ): String {
        return resId?.let { SPUtils.getString(buildValidVersionKey(resId, env), "") } ?: ""
    }

    fun isHybridResValid(bid: String): Boolean {
        val hybridValidPath = HybridCachePaths.hybridLocalValidLoadPath(bid)
        // All four checks must pass: a recorded version under the load environment, and an
        // existing, non-empty directory.
        return getResLocalValidVersion(bid, HybridEnvManager.getHybridBizLoadEnv(bid)).isNotEmpty()
                && FileUtil.isFileExist(hybridValidPath)
                && FileUtil.isDir(hybridValidPath)
                && FileUtil.getDirLength(hybridValidPath) > 0
    }


    /********************* 写入版本 **********************/

    fun setResLocalDownloadVersion(point: FilePoint) {
        val downloadVersionKey = buildDownloadedVersionKey(point.bid())
        // Stored under point.bid() with the cache-environment key, so later reads see the new
        // version.
        SPUtils.putData(downloadVersionKey, point.version)
    }

    fun setResLocalValidVersion(
        point: FilePoint,
        env: String = HybridEnvManager.getHybridBizCacheEnv()
    ) {
        val validVersionKey = buildValidVersionKey(point.bid(), env)
        SPUtils.putData(validVersionKey, point.version)
    }
}
