package com.elvovel.app.florida.commonlib.utils

/**
 * Phone number checks.
 */
object PhoneUtils {
    /** An 11-digit mainland mobile number. */
    @JvmStatic
    fun isNativePhone(phone: String?): Boolean = FormatChecker.isPhone(phone)

    /** Digits only (an optional leading +), 5 to 20 of them. */
    @JvmStatic
    fun isPhone(phone: String?): Boolean = phone != null && Regex("\\+?\\d{5,20}").matches(phone.trim())
}
