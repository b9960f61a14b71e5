package unnamed

import com.elvovel.app.florida.commonlib.ability.AppKit
import java.io.File

/** 应用缓存（内部与外部缓存目录）的大小统计与清理 */
object CacheManager {

    /**
     * listOfNotNull drops externalCacheDir when it is null, for example when external storage is
     * unavailable.
     */
    private fun cacheDirs(): List<File> = listOfNotNull(AppKit.context.cacheDir, AppKit.context.externalCacheDir)

    /** 缓存总字节数 */
    fun getCacheSize(): Long = cacheDirs().fold(0L) { total, dir -> total + calculateFolderSize(dir) }

    /** 删除缓存目录下的全部内容，目录本身保留 */
    fun deleteCaches() {
        // listFiles returns null for a missing or unreadable folder, which is then skipped.
        cacheDirs().forEach { dir -> dir.listFiles()?.forEach { deleteDir(it) } }
    }
}
