/*
 * Holds a link's icon, url and title, plus the long values createAt and updateAt, and carries them
 * through an Android Parcel. The Parcel constructor must read string, string, long, long, string
 * in exactly the order writeToParcel writes them. Its non-null assertions hold because all three
 * strings are non-null properties.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class LinkMoment(
    val icon: String = "",
    val url: String = "",
    val createAt: Long = 0L,
    val updateAt: Long = 0L,
    val title: String = "",
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(icon)
        parcel.writeString(url)
        parcel.writeLong(createAt)
        parcel.writeLong(updateAt)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LinkMoment> {
        override fun createFromParcel(parcel: Parcel): LinkMoment {
            return LinkMoment(parcel)
        }

        override fun newArray(size: Int): Array<LinkMoment?> {
            return arrayOfNulls(size)
        }
    }
}
