package com.elvovel.app.florida.commonlib.utils

import android.content.Context
import android.os.StatFs

/**
 * Free space of the app's storage.
 */
object StorageUtil {
    /** Bytes available where the app keeps its files. */
    @JvmStatic
    fun getAvailableSize(context: Context): Long {
        // The external files dir is null when shared storage is unavailable; internal storage is
        // measured then.
        val dir = context.getExternalFilesDir(null) ?: context.filesDir
        return StatFs(dir.path).availableBytes
    }
}
