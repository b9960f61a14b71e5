package com.elvovel.app.florida.commonlib.utils

import org.apache.commons.lang3.StringEscapeUtils

/**
 * Null-safe string helpers.
 */
object StringUtil {

    /** The string itself, or "" for null. */
    @JvmStatic
    fun check(str: String?): String = str ?: ""

    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean = str == null || str.isEmpty()

    /** Null, empty or the text "null". */
    @JvmStatic
    fun isNull(str: String?): Boolean = str.isNullOrEmpty() || str.equals("null", ignoreCase = true)

    @JvmStatic
    fun isBlank(str: CharSequence?): Boolean = str.isNullOrBlank()

    @JvmStatic
    fun isNotBlank(str: CharSequence?): Boolean = !isBlank(str)

    @JvmStatic
    fun equals(a: String?, b: String?): Boolean = a == b

    @JvmStatic
    fun equalsIgnoreCase(a: String?, b: String?): Boolean = a.equals(b, ignoreCase = true)

    /** Cuts the text to at most maxLength characters and marks the cut with "...". */
    @JvmStatic
    fun truncationStr(str: String?, maxLength: Int): String {
        val text = str ?: return ""
        // The result can be maxLength + 3 long: "abcdef" with 3 gives "abc...".
        return if (text.length > maxLength) text.substring(0, maxLength) + "..." else text
    }

    /** substring that clamps both indices to the text instead of throwing. */
    @JvmStatic
    fun substring(str: String?, start: Int, end: Int): String {
        val text = str ?: return ""
        // end never goes below from, so start past end gives "" instead of throwing: ("abc", 2, 1)
        // gives "".
        val from = start.coerceIn(0, text.length)
        return text.substring(from, end.coerceIn(from, text.length))
    }

    /** Removes the given character from both ends. */
    @JvmStatic
    fun customTrim(str: String?, c: Char): String? = str?.trim(c)

    @JvmStatic
    fun unescapeHtml4(str: String?): String = StringEscapeUtils.unescapeHtml4(str) ?: ""

    /** Parses "0x20" or "20" (hex); 0 when it is no hex number. */
    @JvmStatic
    fun hexStringToInt(str: String?): Int {
        val text = str?.trim()?.removePrefix("0x")?.removePrefix("0X") ?: return 0
        // Parsed as Long then cut to Int, so "ffffffff" gives -1; values beyond Long range give 0.
        return text.toLongOrNull(16)?.toInt() ?: 0
    }

    /**
     * Compares dotted versions part by part as numbers ("1.10.0" > "1.9"); a missing part counts as 0.
     * Returns 1, 0 or -1.
     */
    @JvmStatic
    fun compareVersion(version1: String?, version2: String?): Int {
        // Equal strings, including both null, give 0 without parsing.
        if (version1 == version2) return 0
        if (version1.isNullOrEmpty()) return -1
        if (version2.isNullOrEmpty()) return 1
        val a = version1.split(".")
        val b = version2.split(".")
        for (i in 0 until maxOf(a.size, b.size)) {
            // Non-numeric parts count as 0 too, so "1.a" equals "1.0" and "1" equals "1.0".
            val x = a.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            val y = b.getOrNull(i)?.trim()?.toLongOrNull() ?: 0L
            if (x != y) return if (x > y) 1 else -1
        }
        return 0
    }
}
