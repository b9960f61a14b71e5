/*
 * Carries two nullable URL strings and a nullable student flag through Android parcels; the
 * private parcel constructor must read fields in exactly the order writeToParcel writes them, and
 * the CREATOR companion rebuilds instances through that constructor.
 */
package com.elvovel.app.florida.common.appconfig.np

import android.os.Parcel
import android.os.Parcelable

data class AppRecruit(
    val wantHiringInJobTabUrl: String?,
    val wantHiringInMyTabUrl: String?,
    val student: Boolean? = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        wantHiringInJobTabUrl = parcel.readString(),
        wantHiringInMyTabUrl = parcel.readString(),
        // a presence flag precedes the nullable boolean
        student = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wantHiringInJobTabUrl)
        parcel.writeString(wantHiringInMyTabUrl)
        // A null student is written as a single 0; otherwise 1 then the value, so false becomes
        // 1,0 and readers can tell null from false.
        if (student == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (student) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AppRecruit> {
        override fun createFromParcel(parcel: Parcel): AppRecruit {
            return AppRecruit(parcel)
        }

        override fun newArray(size: Int): Array<AppRecruit?> {
            return arrayOfNulls(size)
        }
    }
}
