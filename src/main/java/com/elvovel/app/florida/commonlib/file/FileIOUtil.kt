package com.elvovel.app.florida.commonlib.file

import java.io.File
import java.io.InputStream
import java.io.OutputStream

/**
 * Stream and file reading and writing.
 */
object FileIOUtil {
    /** The file's text (UTF-8), or null when it cannot be read. */
    @JvmStatic
    fun readFile2String(path: String?): String? {
        if (path.isNullOrEmpty()) return null
        return try {
            // Read as UTF-8. A missing or unreadable file gives null.
            File(path).readText()
        } catch (e: Exception) {
            null
        }
    }

    /** Copies the file into the stream and closes the stream. */
    @JvmStatic
    fun writeFileToOS(file: File?, os: OutputStream?): Boolean {
        // On this early return the stream is left open.
        if (file == null || os == null || !file.exists()) return false
        return try {
            // The stream is closed even when the copy fails.
            os.use { out -> file.inputStream().use { it.copyTo(out) } }
            true
        } catch (e: Exception) {
            false
        }
    }

    /** Copies the stream into the file and closes the stream. */
    @JvmStatic
    fun writeFileFromIS(file: File, input: InputStream): Boolean = try {
        // Parent directories are created first, and an existing file is overwritten.
        file.parentFile?.mkdirs()
        // The input is closed even when writing fails.
        input.use { inp -> file.outputStream().use { inp.copyTo(it) } }
        true
    } catch (e: Exception) {
        false
    }
}
