/*
 * Holds an optional job icon and message and moves them through an Android Parcel. Both strings
 * may be null, so the Parcel constructor reads them without assertions, in the same order
 * writeToParcel writes them.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class JobSubscript(
    val jobIcon: String? = null,
    val jobMessage: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobIcon)
        parcel.writeString(jobMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobSubscript> {
        override fun createFromParcel(parcel: Parcel): JobSubscript {
            return JobSubscript(parcel)
        }

        override fun newArray(size: Int): Array<JobSubscript?> {
            return arrayOfNulls(size)
        }
    }
}
