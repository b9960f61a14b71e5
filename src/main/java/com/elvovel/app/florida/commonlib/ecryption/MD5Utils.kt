package com.elvovel.app.florida.commonlib.ecryption

import java.io.File
import java.security.MessageDigest

/**
 * MD5 digests as lower-case hex.
 */
object MD5Utils {
    /**
     * Two hex digits per byte, negative bytes included (-1 gives "ff"), so an MD5 digest is always
     * 32 characters.
     */
    private fun hex(bytes: ByteArray): String = bytes.joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun encode(text: String?): String = hex(MessageDigest.getInstance("MD5").digest((text ?: "").toByteArray()))

    @JvmStatic
    fun encodeMD5(text: String?): String = encode(text)

    @JvmStatic
    fun getStringMD5(text: String?): String = encode(text)

    /** The digest of a file's content; "" when it is missing. */
    @JvmStatic
    fun encodeFile(file: File?): String {
        // Directories and missing files give "" rather than a digest.
        if (file == null || !file.isFile) return ""
        val digest = MessageDigest.getInstance("MD5")
        // Read in 8 KB chunks, so a large file is never held in memory whole.
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val n = input.read(buffer)
                if (n < 0) break
                digest.update(buffer, 0, n)
            }
        }
        return hex(digest.digest())
    }

    @JvmStatic
    fun encodeFile(path: String?): String = if (path.isNullOrEmpty()) "" else encodeFile(File(path))
}
