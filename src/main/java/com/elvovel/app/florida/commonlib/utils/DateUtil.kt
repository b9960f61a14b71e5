package com.elvovel.app.florida.commonlib.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date formatting and calendar-day comparisons in the device time zone.
 */
object DateUtil {

    /**
     * A new SimpleDateFormat per call, because instances are not thread-safe and must not be
     * shared.
     */
    @JvmStatic
    fun getDateWithFormat(date: Date?, format: String): String =
        if (date == null) "" else SimpleDateFormat(format, Locale.getDefault()).format(date)

    /** yyyy-MM-dd */
    @JvmStatic
    fun getDayFormatStr(date: Date?): String = getDateWithFormat(date, "yyyy-MM-dd")

    /** MM-dd */
    @JvmStatic
    fun getDayFormatStrMD(date: Date?): String = getDateWithFormat(date, "MM-dd")

    /** yyyy-MM-dd HH:mm:ss */
    @JvmStatic
    fun getSecondFormatStr(date: Date?): String = getDateWithFormat(date, "yyyy-MM-dd HH:mm:ss")

    /** yyyy/MM/dd HH:mm:ss */
    @JvmStatic
    fun getSecondFormatStrV2(date: Date?): String = getDateWithFormat(date, "yyyy/MM/dd HH:mm:ss")

    /** M月d日 */
    @JvmStatic
    fun getHomeFormatStr(date: Date?): String = getDateWithFormat(date, "M月d日")

    @JvmStatic
    fun getWeek(date: Date?): String {
        if (date == null) return ""
        val weeks = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so minus one indexes the array
        // starting at Sunday.
        return weeks[calendar(date).get(Calendar.DAY_OF_WEEK) - 1]
    }

    @JvmStatic
    fun getNowString(format: SimpleDateFormat): String = format.format(Date())

    /** Calendar days from date1 to date2 (negative when date2 is earlier). */
    @JvmStatic
    fun getDayDiffer(date1: Date, date2: Date): Int {
        val start = startOfDay(date1)
        val end = startOfDay(date2)
        // Rounding absorbs 23- and 25-hour days at daylight-saving changes, e.g. 23 h / 24 h =
        // 0.96 rounds to 1.
        return Math.round((end - start) / (24 * 60 * 60 * 1000.0)).toInt()
    }

    @JvmStatic
    fun isToday(date: Date?): Boolean = date != null && getDayDiffer(date, Date()) == 0

    /**
     * Days from date to now is 1 when date falls on the calendar day before today.
     */
    @JvmStatic
    fun isYesterday(date: Date?): Boolean = date != null && getDayDiffer(date, Date()) == 1

    @JvmStatic
    fun isToYear(date: Date?): Boolean =
        date != null && calendar(date).get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * Midnight of the same calendar day in the default time zone.
     */
    private fun startOfDay(date: Date): Long = calendar(date).apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }.timeInMillis
}
