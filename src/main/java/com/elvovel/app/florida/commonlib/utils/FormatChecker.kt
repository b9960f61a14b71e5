package com.elvovel.app.florida.commonlib.utils

import java.util.regex.Pattern

/**
 * Checks for mainland mobile numbers and e-mail addresses.
 */
object FormatChecker {
    private val PHONE = Pattern.compile("1[3-9]\\d{9}")
    private val EMAIL = Pattern.compile("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+")

    @JvmStatic
    fun isPhone(text: String?): Boolean = text != null && PHONE.matcher(text.trim()).matches()

    @JvmStatic
    fun isEmail(text: String?): Boolean = text != null && EMAIL.matcher(text.trim()).matches()

    /** The first phone number or e-mail address inside the text, or null. */
    @JvmStatic
    fun findPhoneOrEmailAny(text: String?): String? {
        if (text.isNullOrEmpty()) return null
        val phone = Pattern.compile("(?<!\\d)1[3-9]\\d{9}(?!\\d)").matcher(text)
        if (phone.find()) return phone.group()
        val email = EMAIL.matcher(text)
        return if (email.find()) email.group() else null
    }
}
