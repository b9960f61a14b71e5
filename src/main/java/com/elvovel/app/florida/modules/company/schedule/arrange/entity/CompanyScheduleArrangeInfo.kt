/*
 * Holds a company's schedule arrangement as immutable data classes: one record groups nullable
 * career, city, info and schedule sections, and the schedule keeps an ordered list of key/value
 * entries.
 */
package com.elvovel.app.florida.modules.company.schedule.arrange.entity

/**
 * Every property is nullable except wxGroupLink, which has a default, so callers may leave it out.
 */
data class CompanyScheduleArrangeInfo(
    val careerInfo: CareerInfo?,
    val cityInfo: CityInfo?,
    val companyId: Int?,
    val info: Info?,
    val link: String?,
    val scheduleInfo: ScheduleInfo?,
    val wxGroupLink: String="",
) {
    data class CareerInfo(
        val career: String?,
        val icon: String?,
        val title: String?
    )

    data class CityInfo(
        val city: String?,
        val icon: String?,
        val title: String?
    )

    data class Info(
        val icon: String?,
        val info: String?,
        val title: String?
    )

    /**
     * onlineApplicationTime is the only non-nullable property here, so every instance must be
     * given one.
     */
    data class ScheduleInfo(
        val beginTime: String?,
        val end: Int?,
        val endTime: String?,
        val icon: String?,
        val title: String?,
        val onlineApplicationTime: String,
        val sourceInformation: String?,
        val wangshenUpdateTime: Long?,
        val timeSchedule: List<TimeScheduleItem>?
    )

    /**
     * Both key and value may be null.
     */
    data class TimeScheduleItem(
        val key: String?,
        val value: String?
    )
}
