/*
 * Holds one exam subject entry and carries it across Android Parcel boundaries. writeToParcel and
 * the Parcel constructor must handle the ten fields in the same order with the same encoding. Each
 * nullable number or boolean is preceded by a presence int, 1 for present and 0 for null, while
 * strings go straight through writeString and readString. The platform rebuilds instances through
 * the CREATOR companion.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * {
        "babiId": 609,
        "id": 67,
        "paperId": 25,
        "name": "投递网申啦扣1",
        "fitMajors": "占位符",
        "requireSkills": "占位符",
        "examBeginTime": 1718182800,
        "hasRegistry": false,
        "h5RegistryPageUrl": "占位符",
        "status": 1
    }
 */
data class JobExamSubject(
    var babiId: Int? = 0,
    val id: Int? = 0,
    val paperId: Int? = 0,
    val name: String? = "",
    val fitMajors: String? = "",
    val requireSkills: String? = "",
    val examBeginTime: Long? = 0L,
    val hasRegistry: Boolean? = false,
    val h5RegistryPageUrl: String? = "",
    val status: Int? = 1  // 1 报名中 2报名结束 3 考试结束
): Parcelable, NCCommonItemBean {

    /**
     * Kotlin evaluates these arguments left to right, so each presence int is read just before its
     * value; moving any line shifts every later field out of step.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For babiId = 609 this writes 1 then 609; for null it writes only 0, and the constructor
        // then yields null without reading a value.
        babiId?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        id?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        paperId?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(this.name)
        parcel.writeString(this.fitMajors)
        parcel.writeString(this.requireSkills)
        examBeginTime?.let { parcel.writeInt(1);parcel.writeLong(it) } ?: kotlin.run { parcel.writeInt(0) }
        // The Boolean goes in as an int: true writes 1, 1 and false writes 1, 0, and the reader
        // turns the second int back into a Boolean by comparing it with 0.
        hasRegistry?.let { parcel.writeInt(1);parcel.writeInt(if(it) 1 else 0) } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(this.h5RegistryPageUrl)
        status?.let { parcel.writeInt(1);parcel.writeInt(it) } ?: kotlin.run { parcel.writeInt(0) }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobExamSubject> {
        override fun createFromParcel(parcel: Parcel): JobExamSubject {
            return JobExamSubject(parcel)
        }

        override fun newArray(size: Int): Array<JobExamSubject?> {
            return arrayOfNulls(size)
        }
    }

}
