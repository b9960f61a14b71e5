package com.elvovel.app.florida.commonlib.utils

import java.util.regex.Pattern

/**
 * Checks for mobile numbers and e-mail addresses. A phone is a mainland number, bare or after "+86" (the
 * lost-password page prefixes the country code), or an overseas number with its "+" country code (the
 * login page's overseas mode).
 */
object FormatChecker {
    /**
     * matches() needs the whole string, so no anchors are needed; the lookahead keeps "+86" out of
     * the overseas branch, so such numbers must pass the mainland rule.
     */
    private val PHONE = Pattern.compile("(\\+86)?1[3-9]\\d{9}|\\+(?!86)\\d{6,15}")
    private val EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")

    @JvmStatic
    fun isPhone(text: String?): Boolean = text != null && PHONE.matcher(text.trim()).matches()

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && EMAIL.matcher(text.trim()).matches()

    /** The first phone number or e-mail address inside the text, or null. */
    @JvmStatic
    fun findPhoneOrEmailAny(text: String?): String? {
        if (text.isNullOrEmpty()) return null
        // The lookarounds stop a match inside a longer digit run; only bare mainland numbers are
        // searched, and a phone wins over an e-mail wherever they stand.
        val phone = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)").matcher(text)
        if (phone.find()) return phone.group()
        val email = EMAIL.matcher(text)
        return if (email.find()) email.group() else null
    }
}
