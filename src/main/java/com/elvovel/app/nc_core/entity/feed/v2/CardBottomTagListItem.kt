/*
 * Parcelable bottom tag of a feed card; its int type is mapped to FeedCardBottomTagEnum, and all
 * six fields are parceled in declaration order.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class CardBottomTagListItem(
    val type: Int = 0,
    val typeDesc: String? = null,
    val message: String = "",
    val icon: String? = null,
    val id: String? = null,
    val router: String? = null
) : Parcelable {
    /**
     * Computed on each access rather than stored, so it is never parceled, and it can be null.
     */
    val bottomTagEnum: FeedCardBottomTagEnum?
        get() = FeedCardBottomTagEnum.fromValue(type)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(type)
        dest.writeString(typeDesc)
        dest.writeString(message)
        dest.writeString(icon)
        dest.writeString(id)
        dest.writeString(router)
    }

    companion object CREATOR : Parcelable.Creator<CardBottomTagListItem> {
        override fun createFromParcel(source: Parcel): CardBottomTagListItem {
            // Arguments are read by position in the order they were written; a null message falls
            // back to "" so the field stays non-null.
            return CardBottomTagListItem(source.readInt(), source.readString(), source.readString() ?: "", source.readString(), source.readString(), source.readString())
        }

        override fun newArray(size: Int): Array<CardBottomTagListItem?> {
            return arrayOfNulls(size)
        }
    }
}
