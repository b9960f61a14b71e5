package unnamed

import android.net.Uri
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.florida.commonlib.file.FileUtil
import com.elvovel.app.nc_core.common.web.hybrid.NCHybridBiz
import com.elvovel.app.ncweb.common.NCWebUtil

object HybridPathUtil {

    const val SCHEME_SEPARATOR = "://"
    private const val SLASH = "/"
    const val ASSET_PREFIX = "android_asset/"

    fun rootPath(path: String = ""): String {
        val bid = if (path.contains(SCHEME_SEPARATOR)) path.split(SCHEME_SEPARATOR)[0] else NCHybridBiz.NOWCODER_C.biz
        return HybridCachePaths.hybridLoadRootPathFilePro(bid) + "/page/"
    }

    fun getBizNameFromPath(path: String): String {
        return if (path.contains(SCHEME_SEPARATOR)) {
            path.split(SCHEME_SEPARATOR)[0]
        } else {
            NCHybridBiz.NOWCODER_C.biz
        }
    }

    /**
     * 获取网页接 Hybrid 的打开 Path：为 bid://url
     */
    fun getHybridPath(originPath: String, hybridBiz: NCHybridBiz): String {
        return if (originPath.contains(SCHEME_SEPARATOR)) {
            // A path that already has a scheme is returned unchanged, even if its bid differs from
            // hybridBiz.
            originPath
        } else "${hybridBiz.biz}$SCHEME_SEPARATOR$originPath"
    }

    fun hybridLoadRootPath(bid: String): String {
        return HybridCachePaths.hybridLoadRootPath(bid) + "/page"
    }

    fun isValidatePath(path: String?): Boolean {
        if (path.isNullOrBlank()) return false

        val uri = kotlin.runCatching { Uri.parse(path) }.getOrNull() ?: return false
        // An empty or missing scheme falls back to the default biz.
        val bid = uri.scheme?.takeIf { it.isNotEmpty() } ?: NCHybridBiz.NOWCODER_C.biz
        val host = uri.host.orEmpty()
        val route = (host + uri.path).let {
            if (it.startsWith(SLASH)) it else "$SLASH$it"
        }

        val localPath = hybridLoadRootPath(bid) + route

        // assets 区资源：替换后列举其所有子目录（相对路径），若子目录列表不空，则认为有效。
        if (localPath.startsWith(ASSET_PREFIX)) {
            val assetEntries = AppKit.context.assets.list(localPath.substringAfter(ASSET_PREFIX))
            return (assetEntries?.size ?: 0) > 0
        }

        if (FileUtil.isDir(localPath)) {
            if (FileUtil.listFilesInDir(localPath, false).isNotEmpty()) {
                return true
            }
        }

        // A network root is accepted without any existence check, but only when a debug host is
        // configured.
        if (NCWebUtil.isNetUrl(localPath) && HybridCachePaths.getHybridDebugHost().isNotEmpty()) {
            return true
        }

        // 兜底：在 assets 的 static/{bid}/contents/page 下查找对应资源
        val assetFallbackPath = "static/$bid/contents/page$route"
        val assetEntries = AppKit.context.assets.list(assetFallbackPath)

        return (assetEntries?.size ?: 0) > 0
    }

    /**
     * 去除路径中的schema
     * @param path 入参，保留schema
     */
    fun shortPath(path: String) = if (!path.contains(SCHEME_SEPARATOR) || (path.split(SCHEME_SEPARATOR).size <= 1)) path else path.split(SCHEME_SEPARATOR)[1]

}
