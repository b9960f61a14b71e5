package com.elvovel.app.florida.commonlib.file

import android.content.Context
import android.webkit.MimeTypeMap
import java.io.File

/**
 * File and directory helpers on paths.
 */
object FileUtil {
    @JvmStatic
    fun isFileExist(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isFileExists(file: File?): Boolean = file != null && file.exists()

    @JvmStatic
    fun isDir(path: String?): Boolean = !path.isNullOrEmpty() && File(path).isDirectory

    @JvmStatic
    fun deleteFile(path: String?): Boolean = !path.isNullOrEmpty() && deleteFile(File(path))

    /**
     * Only regular files are deleted; a directory path returns false.
     */
    @JvmStatic
    fun deleteFile(file: File?): Boolean = file != null && file.isFile && file.delete()

    /** Deletes a file or a whole directory. */
    @JvmStatic
    fun delete(path: String?): Boolean {
        if (path.isNullOrEmpty()) return false
        val file = File(path)
        // A missing path returns false.
        return if (file.isDirectory) deleteDir(path, true) else file.delete()
    }

    /** Deletes what the directory holds, and the directory itself when deleteSelf. */
    @JvmStatic
    fun deleteDir(path: String?, deleteSelf: Boolean): Boolean {
        if (path.isNullOrEmpty()) return false
        val dir = File(path)
        if (!dir.isDirectory) return false
        var ok = true
        // The delete comes before "&& ok" so a failed entry never stops the rest. ok ends false if
        // any entry failed.
        dir.listFiles()?.forEach { ok = it.deleteRecursively() && ok }
        // Same order: the directory is tried even after a child failed.
        if (deleteSelf) ok = dir.delete() && ok
        return ok
    }

    /** The files of a directory; with recursive also those of its subdirectories. */
    @JvmStatic
    fun listFilesInDir(path: String?, recursive: Boolean): List<File> {
        if (path.isNullOrEmpty()) return emptyList()
        val dir = File(path)
        if (!dir.isDirectory) return emptyList()
        // Both branches return directories as well as files; only the root is left out.
        return if (recursive) dir.walkTopDown().filter { it != dir }.toList() else dir.listFiles()?.toList() ?: emptyList()
    }

    /** Total size in bytes of a file or of everything in a directory. */
    @JvmStatic
    fun getDirLength(path: String?): Long {
        if (path.isNullOrEmpty()) return 0
        val file = File(path)
        if (!file.exists()) return 0
        // A single file gives its own length; for a directory only regular files are summed.
        return file.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    /** The extension after the last dot of a file name or path, without the dot. */
    @JvmStatic
    fun getFileExtension(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        // Only the last path segment counts. "a.b/c" gives "", and "x.tar.gz" gives "gz".
        val name = path.substringAfterLast('/')
        val dot = name.lastIndexOf('.')
        return if (dot < 0) "" else name.substring(dot + 1)
    }

    @JvmStatic
    fun getMimeType(path: String?): String =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path).lowercase()) ?: "*/*"

    /** Writes content to the path, creating the parent directories. */
    @JvmStatic
    fun save(path: String, content: String?): Boolean = try {
        val file = File(path)
        file.parentFile?.mkdirs()
        // Null content writes an empty file; any existing content is replaced.
        file.writeText(content ?: "")
        true
    } catch (e: Exception) {
        false
    }

    @JvmStatic
    fun readAssetFile(context: Context, fileName: String): String? = try {
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        null
    }
}
