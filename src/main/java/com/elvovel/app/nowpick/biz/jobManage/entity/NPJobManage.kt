package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A job card of the job manage page: the job itself, where it came from (dockSource), its state
 * numbers and the polish (refresh) quota. isArrowAnimPlayed only lives in memory.
 */
data class NPJobManage(
    val id: Long = 0,
    val jobName: String? = null,
    val jobCity: String? = null,
    val recruitType: Int = 0,
    val eduLevel: Int = 0,
    val workYearType: Int = 0,
    val durationDays: Int = 0,
    val salaryMin: Int = 0,
    val salaryMax: Int = 0,
    val salaryMonth: Int = 0,
    val daySalaryMin: Int = 0,
    val daySalaryMax: Int = 0,
    val dockSourceName: String? = null,
    val isDockRelation: Boolean = false,
    val isShowDockRelation: Boolean = false,
    val hot: Boolean = false,
    var hotValue: Int = 0,
    var freeRefreshJobCount: Int = 0,
    var declineArrow: Boolean = false,
    val deliverCount: Int = 0,
    val avgProcessRate: String? = null,
    val denyReason: String? = null,
    val showFreePublishHotInfo: Boolean = false,
    val freePublishHotRemainDays: Int = 0
) : Parcelable {

    /**
     * Declared outside the constructor, so it is left out of equals, hashCode, copy and the
     * parcel. A copied or unparcelled card starts with false.
     */
    var isArrowAnimPlayed: Boolean = false

    fun canPolishFree(): Boolean = freeRefreshJobCount > 0

    fun getJobTypeEnum(): JobType = JobType.getType(recruitType)

    /**
     * Daily pay for internships ("150-200元/天"), monthly pay otherwise ("10K-15K·14薪").
     */
    fun getSalaryPay(): String {
        // Internship with any day salary set: 150 and 200 give "150-200元/天". 0 and 200 give
        // "200元/天".
        if (getJobTypeEnum() == JobType.SHI_XI && (daySalaryMin > 0 || daySalaryMax > 0)) {
            return listOf(daySalaryMin, daySalaryMax).filter { it > 0 }.joinToString("-") + "元/天"
        }
        // Both monthly values must be 0 or below for the negotiable text.
        if (salaryMin <= 0 && salaryMax <= 0) return "薪资面议"
        // Values of 1000 or more are shown in thousands by integer division: 10000 and 15500 give
        // "10K-15K". Smaller values get K appended as they are.
        val range = listOf(salaryMin, salaryMax).filter { it > 0 }
            .joinToString("-") { if (it >= 1000) "${it / 1000}K" else "${it}K" }
        // salaryMonth 14 gives "10K-15K·14薪". With 0, only the range is shown.
        return if (salaryMonth > 0) "$range·${salaryMonth}薪" else range
    }

    fun getEduLevelName(): String = when (eduLevel) {
        2000 -> "初中"
        3000 -> "高中"
        4000 -> "专科"
        5000 -> "本科"
        5500 -> "双学位"
        6000 -> "硕士"
        7000 -> "博士"
        8000 -> "博士后"
        else -> "学历不限"
    }

    fun getWorkYearString(): String = when (workYearType) {
        0 -> "经验不限"
        1 -> "1年以内"
        2 -> "1-3年"
        3 -> "3-5年"
        4 -> "5-10年"
        else -> "10年以上"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(jobName)
        parcel.writeString(jobCity)
        // The order here must match the indexes in createFromParcel: i[0] is recruitType and i[12]
        // is freePublishHotRemainDays. A new field goes at the end of both.
        parcel.writeIntArray(intArrayOf(recruitType, eduLevel, workYearType, durationDays, salaryMin, salaryMax,
            salaryMonth, daySalaryMin, daySalaryMax, hotValue, freeRefreshJobCount, deliverCount, freePublishHotRemainDays))
        parcel.writeString(dockSourceName)
        parcel.writeBooleanArray(booleanArrayOf(isDockRelation, isShowDockRelation, hot, declineArrow, showFreePublishHotInfo))
        parcel.writeString(avgProcessRate)
        parcel.writeString(denyReason)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NPJobManage> {
        override fun createFromParcel(parcel: Parcel): NPJobManage {
            val id = parcel.readLong()
            val jobName = parcel.readString()
            val jobCity = parcel.readString()
            // A null array falls back to 13 zeros. The boolean array below falls back to 5 false
            // values.
            val i = parcel.createIntArray() ?: IntArray(13)
            val dockSourceName = parcel.readString()
            val b = parcel.createBooleanArray() ?: BooleanArray(5)
            // avgProcessRate and denyReason are read inside the argument list, in the same order
            // they were written after the boolean array.
            return NPJobManage(
                id, jobName, jobCity, i[0], i[1], i[2], i[3], i[4], i[5], i[6], i[7], i[8],
                dockSourceName, b[0], b[1], b[2], i[9], i[10], b[3], i[11],
                parcel.readString(), parcel.readString(), b[4], i[12]
            )
        }

        override fun newArray(size: Int): Array<NPJobManage?> = arrayOfNulls(size)
    }
}
