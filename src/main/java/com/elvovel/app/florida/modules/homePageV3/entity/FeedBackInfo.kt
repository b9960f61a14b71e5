/*
 * Describes one feedback reason tied to an entity and optional content, together with the message
 * to show. It can be written to and read from a Parcel in a fixed field order. FeedBackResult
 * embeds these records directly through writeToParcel and createFromParcel.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * entityType, reasonType and entityId have no defaults, so every caller must supply them.
 */
data class FeedBackInfo(
    val reasonName: String = "",
    val entityType: Int,
    val reasonType: Int,
    val entityId: String,
    val toastMessage: String = "",
    val contentId: String = "",
    val contentType: Int = 0
): Parcelable {
    /**
     * Reads the four strings and three ints in writeToParcel's order. A null string read here
     * throws at its !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt()
    ) {
    }

    /**
     * This order is also the inline layout FeedBackResult relies on for each list entry.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reasonName)
        parcel.writeInt(entityType)
        parcel.writeInt(reasonType)
        parcel.writeString(entityId)
        parcel.writeString(toastMessage)
        parcel.writeString(contentId)
        parcel.writeInt(contentType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackInfo> {
        override fun createFromParcel(parcel: Parcel): FeedBackInfo {
            return FeedBackInfo(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackInfo?> {
            return arrayOfNulls(size)
        }
    }
}
