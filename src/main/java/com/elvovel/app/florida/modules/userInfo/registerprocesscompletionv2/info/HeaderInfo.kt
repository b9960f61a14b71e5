/*
 * Carries an optional image URL and name as a Parcelable; writeToParcel and the Parcel constructor
 * must handle the two strings in the same order.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info

import android.os.Parcel
import android.os.Parcelable

data class HeaderInfo(
        val imgUrl: String? = null,
        val name: String? = null
) : Parcelable {
    /**
     * Both fields are nullable, so a null written by writeToParcel reads back here as null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imgUrl)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HeaderInfo> {
            override fun createFromParcel(parcel: Parcel) = HeaderInfo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<HeaderInfo>(size)
        }
    }
}
