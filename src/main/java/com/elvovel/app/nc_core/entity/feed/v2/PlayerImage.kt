/*
 * Describes a playable media item by url, title, description, cover, duration and pixel size,
 * parceled by hand. writeToParcel writes four strings and then three ints, and CREATOR reads them
 * back in that order.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class PlayerImage(
    val url: String = "",
    val title: String = "",
    val desp: String = "",
    val cover: String = "",
    val duration: Int = 0,
    val width: Int = 0,
    val height: Int = 0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PlayerImage> {
        /**
         * The !! assertions hold for data written by writeToParcel, because every String field is
         * non-null with an empty default.
         */
        override fun createFromParcel(parcel: Parcel) = PlayerImage(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<PlayerImage>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(title)
        dest.writeString(desp)
        dest.writeString(cover)
        // The three ints must stay in this order to match duration, width and height in
        // createFromParcel.
        dest.writeInt(duration)
        dest.writeInt(width)
        dest.writeInt(height)
    }
}
