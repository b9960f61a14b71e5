/*
 * Holds a set of named counters, a date, a day count and a public flag as an immutable value, and
 * lets it pass through an Android Parcel. The secondary constructor must read the fields in
 * exactly the order writeToParcel writes them. isPublic has no boolean slot of its own, so it
 * travels as an Int: 1 for true and 0 for false.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class ClockMoment(
    val clockOriginName: String = "",
    val date: Long = 0,
    val days: Int = 0,
    val doneQuestionCount: Int = 0,
    val isPublic: Boolean = false,
    val learnCourseCount: Int = 0,
    val submitCodeCount: Int = 0,
    val userAgent: Int = 0,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clockOriginName)
        dest.writeLong(date)
        dest.writeInt(days)
        dest.writeInt(doneQuestionCount)
        dest.writeInt(if (isPublic) 1 else 0)
        dest.writeInt(learnCourseCount)
        dest.writeInt(submitCodeCount)
        dest.writeInt(userAgent)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ClockMoment> {
            override fun createFromParcel(parcel: Parcel): ClockMoment =
                ClockMoment(parcel)

            override fun newArray(size: Int): Array<ClockMoment?> =
                arrayOfNulls(size)
        }
    }
}
