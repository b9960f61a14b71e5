package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import com.elvovel.app.florida.commonlib.file.FileUtil

/**
 * Clears the app's cache directories.
 */
object AppCacheUtil {
    /**
     * External storage can be missing, so its cache dir may be null and is then skipped.
     */
    @JvmStatic
    fun clearCache(context: Context) {
        FileUtil.deleteDir(context.cacheDir.path, false)
        context.externalCacheDir?.let { FileUtil.deleteDir(it.path, false) }
    }
}
