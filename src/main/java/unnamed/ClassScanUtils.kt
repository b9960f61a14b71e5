package unnamed

import android.content.Context
import dalvik.system.DexFile

/**
 * Lists the class names of the app's own apk (base and split apks) that lie under one package.
 */
object ClassScanUtils {

    /**
     * Matches by plain prefix, so "a.b" also picks up classes of "a.bc", and an empty packageName
     * returns every class.
     */
    fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
        val classNames = HashSet<String>()
        val appInfo = context.applicationInfo
        val apkPaths = listOf(appInfo.sourceDir) + (appInfo.splitSourceDirs ?: emptyArray())
        for (apkPath in apkPaths) {
            val dexFile = DexFile(apkPath)
            try {
                for (className in dexFile.entries()) {
                    if (className.startsWith(packageName)) {
                        classNames.add(className)
                    }
                }
            } finally {
                // Closed even when listing the entries throws; an apk that cannot be opened throws
                // out of this method.
                dexFile.close()
            }
        }
        return classNames
    }
}
