/*
 * Builds file-system paths and load URLs for hybrid resource bundles identified by bid, rooted at
 * a hybrid folder under the default directory. The load source is picked in this order: a debug
 * host kept in preferences, then built-in assets or downloaded valid resources, depending on the
 * load environment and a version check. Valid-resource folders are laid out as
 * valid/env/bid/version/, where cache variants use the global cache environment and load variants
 * use the bid's own load environment.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.download.util.ResOperationUtil
import com.elvovel.app.hybrid.update.qaui.HybridEnv
import java.io.File

object HybridCachePaths {
    private var debugHost: String = ""
    private fun persistDebugHost(host: String) { SPUtils.putData("hybrid_local_debug_host", host) }
    private fun loadDebugHost(): String = SPUtils.getString("hybrid_local_debug_host", "")
    private fun hybridRootPath(): String = ResOperationUtil.getDefaultDirectory() + "hybrid" + File.separator
    private fun localLoadUrl(bid: String): String = "file:///" + hybridLocalValidLoadPath(bid)
    private fun builtInLoadUrl(bid: String): String {
        val separator = File.separator
        return "file:///android_asset/static$separator$bid${separator}contents"
    }
    fun hybridDownloadPath(): String {
        return hybridRootPath() + "download".plus(File.separator)
    }
    fun hybridLoadRootPath(bid: String): String {
        val path = hybridLoadRootPathFilePro(bid)
        return if (path.startsWith("file:///")) path.substringAfter("file:///") else if (path.startsWith("http")) path else ""
    }
    // Debug host first; otherwise the built-in resources when they are newer in release, then downloaded ones if valid.
    fun hybridLoadRootPathFilePro(bid: String): String {
        // The host is read from preferences on every call, so setting a debug host redirects every
        // bid to it from the next call on.
        if (loadDebugHost().isNotBlank()) {
            Logger.logI("HybridUpdater", "$bid debug状态 http://${loadDebugHost()}")
            return "http://${loadDebugHost()}"
        }
        // Built-in assets win only when the load environment is release and the built resources
        // are newer; otherwise downloaded resources are used if valid, with built-in assets as the
        // fallback.
        return if (HybridEnvManager.getHybridBizLoadEnv(bid) != HybridEnv.RELEASE.value || !HybridResVersionStore.checkBuildResVersionHigher(bid)) {
            if (HybridResVersionStore.isHybridResValid(bid)) {
                val localUrl = localLoadUrl(bid)
                Logger.logI("HybridUpdater", "$bid 离线Hybrid资源可用，加载了本地更新的Hybrid资源 $localUrl")
                localUrl
            } else {
                val builtInUrl = builtInLoadUrl(bid)
                Logger.logI("HybridUpdater", "$bid 离线Hybrid资源不可用，加载了项目内置的Hybrid资源 $builtInUrl")
                builtInUrl
            }
        } else {
            val builtInUrl = builtInLoadUrl(bid)
            Logger.logI("HybridUpdater", "$bid 内置的Hybrid资源最新，加载了项目内置的Hybrid资源 $builtInUrl")
            builtInUrl
        }
    }
    fun hybridLocalValidCachePath(bid: String, version: String = HybridResVersionStore.getResLocalValidVersion(bid)): String {
        return hybridValidCacheRootPath(bid, version) + "Contents"
    }
    fun hybridValidCacheRootPath(bid: String, version: String = HybridResVersionStore.getResLocalValidVersion(bid)): String {
        val separator = File.separator
        // The version folder and its trailing separator are added only for a non-empty version:
        // version 3 gives .../valid/env/bid/3/, while an empty version gives .../valid/env/bid/.
        return "${hybridRootPath()}valid$separator${HybridEnvManager.getHybridBizCacheEnv()}$separator$bid$separator${version.ifEmpty { "" }}${if (version.isNotEmpty()) separator else ""}"
    }
    fun hybridLocalValidLoadPath(bid: String, version: String = HybridResVersionStore.getResLocalValidVersion(bid, HybridEnvManager.getHybridBizLoadEnv(bid))): String {
        return hybridValidLoadRootPath(bid, version) + "Contents"
    }
    fun hybridValidLoadRootPath(bid: String, version: String = HybridResVersionStore.getResLocalValidVersion(bid, HybridEnvManager.getHybridBizLoadEnv(bid))): String {
        val separator = File.separator
        return "${hybridRootPath()}valid$separator${HybridEnvManager.getHybridBizLoadEnv(bid)}$separator$bid$separator${version.ifEmpty { "" }}${if (version.isNotEmpty()) separator else ""}"
    }
    fun hybridBuildOta(bid: String): String {
        val separator = File.separator
        // Relative asset path with the same static/bid layout as the built-in load URL.
        return "static$separator$bid${separator}ota.json"
    }

    fun getHybridDebugHost(): String = loadDebugHost()
    fun setHybridDebugHost(host: String) {
        debugHost = host
        // Stored in preferences so the host persists, and the getter reads it back from there.
        persistDebugHost(host)
    }
}
