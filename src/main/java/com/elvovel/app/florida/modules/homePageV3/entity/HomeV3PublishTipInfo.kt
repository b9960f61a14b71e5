/*
 * Carries an optional show flag, tip text, numeric id and router string so the object can cross an
 * Android Parcel. writeToParcel and the Parcel constructor must keep the same field order. Each
 * nullable Boolean or Int is preceded by a presence int.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeV3PublishTipInfo(
    val shouldShow: Boolean? = null,
    val tips: String? = null,
    val tipId: Int? = null,
    val router: String? = null
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order. A leading 0 means null with no value after it, so
     * shouldShow=false travels as 1,0 and null as a single 0.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (shouldShow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldShow) 1 else 0)
        }
        dest.writeString(tips)
        if (tipId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tipId)
        }
        dest.writeString(router)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeV3PublishTipInfo> {
        override fun createFromParcel(parcel: Parcel): HomeV3PublishTipInfo {
            return HomeV3PublishTipInfo(parcel)
        }

        override fun newArray(size: Int): Array<HomeV3PublishTipInfo?> {
            return arrayOfNulls(size)
        }
    }
}
