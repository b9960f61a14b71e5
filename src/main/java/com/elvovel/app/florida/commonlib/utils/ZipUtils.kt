package com.elvovel.app.florida.commonlib.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipFile

/**
 * Unpacks zip archives.
 */
object ZipUtils {
    /** Unpacks the archive into dstDir; entries that would leave dstDir are refused. */
    @JvmStatic
    @Throws(IOException::class)
    fun decompressFile(zipPath: String, dstDir: String) {
        // Resolved once so that every entry is compared against the real root path rather than a
        // relative or linked form of dstDir.
        val root = File(dstDir).canonicalFile
        root.mkdirs()
        ZipFile(zipPath).use { zip ->
            for (entry in zip.entries()) {
                val out = File(root, entry.name).canonicalFile
                // The trailing separator matters: with root /data/out, a file /data/out2/a starts
                // with "/data/out" but not with "/data/out/", so it is refused.
                if (!out.path.startsWith(root.path + File.separator) && out != root) {
                    throw IOException("bad zip entry: " + entry.name)
                }
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
        }
    }
}
