/*
 * Wraps an optional list of NavInfo and parcels it by writing a presence flag, then a count, then
 * each entry through NavInfo's own parcel code.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable

data class NavInfoResponse(
    val navInfo: MutableList<NavInfo>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (navInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(navInfo.size)
            navInfo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavInfoResponse> {
        override fun createFromParcel(parcel: Parcel): NavInfoResponse {
            // Flag 0 gives null; otherwise the count k is read and k entries follow, so a list of
            // three entries is written as 1, 3 and three NavInfo records.
            val list = if (parcel.readInt() == 0) {
                null
            } else mutableListOf<NavInfo>().apply {
                val k = parcel.readInt()
                for (i in 0 until k) {
                    add(NavInfo.createFromParcel(parcel))
                }
            }
            return NavInfoResponse(list)
        }

        override fun newArray(size: Int): Array<NavInfoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
