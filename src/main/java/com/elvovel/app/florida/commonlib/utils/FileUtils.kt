package com.elvovel.app.florida.commonlib.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Pair
import com.elvovel.app.florida.commonlib.file.FileIOUtil
import java.io.File
import java.io.InputStream

/**
 * Files from content URIs, streams and assets.
 */
object FileUtils {
    /** Display name and size of the content behind the URI, or null when it cannot be queried. */
    @JvmStatic
    fun getFileBaseInfoByUri(resolver: ContentResolver, uri: Uri): Pair<String, Long>? = try {
        // A null cursor makes the whole result null; use closes the cursor even on the early
        // return below.
        resolver.query(uri, null, null, null, null)?.use { cursor ->
            if (!cursor.moveToFirst()) return null
            val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            val name = if (nameIndex >= 0) cursor.getString(nameIndex) else null
            // Some providers leave the size out or null; 0 then stands for an unknown size.
            val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
            // Without a display name there is no result, even when the size is known.
            name?.let { Pair(it, size) }
        }
    } catch (e: Exception) {
        null
    }

    /**
     * A null stream writes nothing and reports false.
     */
    @JvmStatic
    fun saveFileFromStream(path: String, input: InputStream?): Boolean =
        input != null && FileIOUtil.writeFileFromIS(File(path), input)

    /** The text of an asset file, or "" when it cannot be read. */
    @JvmStatic
    fun readAsseetFile(fileName: String, context: Context): String = try {
        // Read whole into memory as UTF-8, Kotlin's default charset.
        context.assets.open(fileName).bufferedReader().use { it.readText() }
    } catch (e: Exception) {
        ""
    }

    /** The extension of a file name, without the dot. */
    @JvmStatic
    fun getExtensionName(fileName: String?): String {
        if (fileName.isNullOrEmpty()) return ""
        val dot = fileName.lastIndexOf('.')
        // "a." gives "", "a.tar.gz" gives "gz".
        return if (dot < 0 || dot == fileName.length - 1) "" else fileName.substring(dot + 1)
    }

    /** The last segment of a path. */
    @JvmStatic
    fun getFileName(path: String?): String = path?.substringAfterLast('/') ?: ""
}
