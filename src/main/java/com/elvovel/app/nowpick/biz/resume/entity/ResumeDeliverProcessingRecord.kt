/*
 * Records one processing step of a resume delivery, linked by resumeDeliverId and carrying
 * creation and update time strings, and makes it parcelable. Strings are written directly. The
 * nullable id, processingType and resumeDeliverId each get a presence int before their value, and
 * the Parcel constructor reads them back in the same order.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeDeliverProcessingRecord(
    val createTime: String? = null,
    val id: Long? = null,
    val processingType: Int? = null,
    val resumeDeliverId: Long? = null,
    val updateTime: String? = null
) : Parcelable {
    // Nullable primitives are stored as a presence flag followed by the value
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString()
    ) {
    }

    /**
     * Example: createTime="a", id=null, processingType=2, resumeDeliverId=9, updateTime=null
     * writes "a", 0, 1, 2, 1, 9L, null. On reading, the 0 makes the reader skip the id value and
     * go straight to the processingType flag.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (processingType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(processingType)
        }
        if (resumeDeliverId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(resumeDeliverId)
        }
        parcel.writeString(updateTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeDeliverProcessingRecord> {
        override fun createFromParcel(parcel: Parcel): ResumeDeliverProcessingRecord {
            return ResumeDeliverProcessingRecord(parcel)
        }

        override fun newArray(size: Int): Array<ResumeDeliverProcessingRecord?> {
            return arrayOfNulls(size)
        }
    }
}
