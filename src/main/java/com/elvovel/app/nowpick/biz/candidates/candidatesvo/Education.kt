/*
 * Parcels one education entry. Each nullable number (eduLevel, endDate, startDate) gets a leading
 * int flag of 1 or 0, while major, rank and school go through writeString, which records null
 * itself. The creator reads the fields back in the written order: eduLevel, endDate, the three
 * strings, then startDate.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class Education(
    val eduLevel: Int? = 0,
    val endDate: Long? = null,
    val major: String? = null,
    val rank: String? = null,
    val school: String? = null,
    val startDate: Long? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        eduLevel?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        endDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(major)
        parcel.writeString(rank)
        parcel.writeString(school)

        startDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<Education> {
        override fun createFromParcel(parcel: Parcel): Education {
            val nullFlag1 = parcel.readInt()
            val eduLevel = if (nullFlag1 == 0) null else parcel.readInt()

            val nullFlag2 = parcel.readInt()
            val endDate = if (nullFlag2 == 0) null else parcel.readLong()

            // Kotlin evaluates arguments left to right, so the three strings are read before the
            // startDate flag, matching the write order. For example, eduLevel 2, no endDate and
            // startDate 100 write 1, 2, 0, the three strings, then 1, 100.
            return Education(
                eduLevel,
                endDate,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),

                if (parcel.readInt() != 0) {
                    parcel.readLong()
                } else null
            )
        }

        override fun newArray(size: Int): Array<Education?> {
            return arrayOfNulls(size)
        }
    }
}
