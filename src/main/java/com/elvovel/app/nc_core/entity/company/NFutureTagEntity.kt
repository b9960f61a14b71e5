/*
 * Holds display data for a tag (icon URL, text, light and dark background colours, and app link)
 * and passes it through an Android Parcel. writeToParcel writes the five nullable strings in
 * declaration order, and CREATOR passes them back positionally to the constructor. Adding or
 * reordering a field therefore means changing both places together.
 */
package com.elvovel.app.nc_core.entity.company

import android.os.Parcel
import android.os.Parcelable

data class NFutureTagEntity(
    val iconUrl: String? = null,
    val nFutureText: String? = null,
    val nFutureBgColor: String? = null,
    val nFutureBgColorDark: String? = null,
    val appLink: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.run {
            writeString(iconUrl)
            writeString(nFutureText)
            writeString(nFutureBgColor)
            writeString(nFutureBgColorDark)
            writeString(appLink)
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<NFutureTagEntity> {
            override fun createFromParcel(source: Parcel) = NFutureTagEntity(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<NFutureTagEntity>(size)
        }
    }
}
