/*
 * A ContentSubscript holding an optional follow flag and router, parceled by hand.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class ProcessSubscript(
    val showFollow: Boolean? = null,
    val router: String? = null,
) : ContentSubscript(), Parcelable {

    companion object CREATOR : Parcelable.Creator<ProcessSubscript> {
        override fun createFromParcel(parcel: Parcel) = ProcessSubscript(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<ProcessSubscript>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (showFollow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showFollow) 1 else 0)
        }
        dest.writeString(router)
    }
}
