package com.elvovel.app.florida.download.util

import com.elvovel.app.florida.commonlib.ability.AppKit
import java.io.File

/**
 * Where downloaded resources (hybrid packages, update apks) are kept.
 */
object ResOperationUtil {

    /** The app's resource folder, ending with a separator; created when missing. */
    @JvmStatic
    fun getDefaultDirectory(): String {
        // Under the app's internal files directory, so it needs no storage permission and goes
        // with the app data.
        val dir = File(AppKit.getContext().filesDir, "nc_res")
        if (!dir.exists()) dir.mkdirs()
        // The trailing separator lets callers append a file name directly.
        return dir.absolutePath + File.separator
    }
}
