package unnamed

import android.app.Application
import android.content.Context
import android.os.Build
import java.io.File

/** Which process of the app this is. */
object ProcessUtils {
    /**
     * Below API 28 this reads /proc/self/cmdline, which is NUL-padded, so trim drops those
     * characters; a read failure gives null.
     */
    @JvmStatic
    fun getCurrentProcessName(): String? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Application.getProcessName()
        else runCatching { File("/proc/self/cmdline").readText().trim { it <= ' ' } }.getOrNull()

    /** The main process carries the package name; when the name can't be read, fallback is the answer. */
    fun isRunningInMainProcess(context: Context, fallback: Boolean): Boolean =
        getCurrentProcessName()?.let { it == context.packageName } ?: fallback
}
