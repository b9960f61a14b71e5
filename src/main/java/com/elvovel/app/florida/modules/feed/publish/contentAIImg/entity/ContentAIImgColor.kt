/*
 * Carries one optional color string through an Android Parcel, writing and reading that single
 * nullable string.
 */
package com.elvovel.app.florida.modules.feed.publish.contentAIImg.entity

import android.os.Parcel
import android.os.Parcelable

data class ContentAIImgColor(
    val color: String? = null
): Parcelable {
    /**
     * Reads back the one string that writeToParcel wrote, so a null color comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the CREATOR field to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ContentAIImgColor> {
        override fun createFromParcel(parcel: Parcel): ContentAIImgColor {
            return ContentAIImgColor(parcel)
        }

        override fun newArray(size: Int): Array<ContentAIImgColor?> {
            return arrayOfNulls(size)
        }
    }
}
