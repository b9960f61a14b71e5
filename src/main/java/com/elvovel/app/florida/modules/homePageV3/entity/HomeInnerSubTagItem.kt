/*
 * Wraps an optional filter type so it can travel through an Android Parcel.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

data class HomeInnerSubTagItem(
    val filterType:String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writes only filterType, so createFromParcel must read exactly one string back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(filterType)
    }

    companion object CREATOR : Parcelable.Creator<HomeInnerSubTagItem?> {
        override fun createFromParcel(parcel: Parcel): HomeInnerSubTagItem {
            // A null written by writeString comes back as null, which fits the nullable field.
            return HomeInnerSubTagItem(parcel.readString())
        }

        override fun newArray(size: Int): Array<HomeInnerSubTagItem?> = arrayOfNulls(size)
    }
}
