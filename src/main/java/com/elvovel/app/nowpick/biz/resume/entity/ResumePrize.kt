/*
 * Carries a named resume entry with a start date. Its two nullable strings are written to a Parcel
 * and read back by the Parcel constructor in the same order.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumePrize(
    val name: String? = null,
    val startDate: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * If these two writes were swapped, name and date would be silently swapped on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumePrize> {
        override fun createFromParcel(parcel: Parcel): ResumePrize {
            return ResumePrize(parcel)
        }

        override fun newArray(size: Int): Array<ResumePrize?> {
            return arrayOfNulls(size)
        }
    }
}
