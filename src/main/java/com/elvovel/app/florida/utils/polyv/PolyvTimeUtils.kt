package com.elvovel.app.florida.utils.polyv

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Times of posts as people read them: "刚刚", "5分钟前", "3小时前", "2天前", then the date.
 */
object PolyvTimeUtils {

    @JvmStatic
    fun formatPostTime(time: Long?): String {
        // Null, zero or negative times give an empty text.
        if (time == null || time <= 0L) return ""
        // Whole units rounded down, e.g. 119 seconds gives "1分钟前". A time in the future falls
        // under "刚刚".
        val diff = (System.currentTimeMillis() - time) / 1000
        return when {
            diff < 60 -> "刚刚"
            diff < 3600 -> "${diff / 60}分钟前"
            diff < 86400 -> "${diff / 3600}小时前"
            diff < 7 * 86400 -> "${diff / 86400}天前"
            else -> {
                // From 7 days on the date is shown, with the year only when it is not the current
                // year.
                val sameYear = Calendar.getInstance().apply { timeInMillis = time }.get(Calendar.YEAR) ==
                    Calendar.getInstance().get(Calendar.YEAR)
                SimpleDateFormat(if (sameYear) "MM-dd" else "yyyy-MM-dd", Locale.getDefault()).format(Date(time))
            }
        }
    }
}
