/*
 * Holds one tag name and a mutable selection flag, and writes and reads them through an Android
 * Parcel.
 */
package com.elvovel.app.nccollection.docollection.entity

import android.os.Parcel
import android.os.Parcelable

data class FollowTag(val tagName: String? = null, var selected: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tagName)
        // The flag is written as 1 or 0, and createFromParcel reads it back in the same order,
        // treating any nonzero int as true.
        parcel.writeInt(if (selected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FollowTag> {
            override fun createFromParcel(parcel: Parcel) = FollowTag(parcel.readString(), parcel.readInt() != 0)
            override fun newArray(size: Int) = arrayOfNulls<FollowTag>(size)
        }
    }
}
