/*
 * Holds a special activity's text, images, id and URL suffix as a Parcelable. writeToParcel writes
 * the six fields, and the Parcel constructor reads them back in the same order. Any field added or
 * moved must change in both places.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import android.os.Parcel
import android.os.Parcelable

data class ApiActSpecialActivity(
    val description: String = "",
    val h5HeadImg: String = "",
    val id: Long = 0,
    val pcHeadImg: String = "",
    val title: String = "",
    val urlSuffix: String = ""
) : Parcelable {
    /**
     * Every field is non-null with empty-string defaults, so writeToParcel never writes a null
     * string, and the !! reads depend on that.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(h5HeadImg)
        parcel.writeLong(id)
        parcel.writeString(pcHeadImg)
        parcel.writeString(title)
        parcel.writeString(urlSuffix)
    }

    override fun describeContents(): Int = 0

    /**
     * Android uses this to rebuild instances from a Parcel and to size typed arrays.
     */
    companion object CREATOR : Parcelable.Creator<ApiActSpecialActivity> {
        override fun createFromParcel(parcel: Parcel): ApiActSpecialActivity = ApiActSpecialActivity(parcel)

        override fun newArray(size: Int): Array<ApiActSpecialActivity?> = arrayOfNulls(size)
    }
}
