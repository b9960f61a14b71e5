/*
 * Carries two nullable tag strings, draft and all, and sends them through a Parcel in a fixed
 * order.
 */
package com.elvovel.app.nccollection.provider

import android.os.Parcel
import android.os.Parcelable

data class CollectionTagsInfo(val draftTags: String? = null, val allTags: String? = null) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(draftTags)
        parcel.writeString(allTags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CollectionTagsInfo> {
            // Reads back in the order writeToParcel writes, draftTags then allTags, so reordering
            // either side would silently swap the two fields.
            override fun createFromParcel(parcel: Parcel) = CollectionTagsInfo(parcel.readString(), parcel.readString())
            override fun newArray(size: Int) = arrayOfNulls<CollectionTagsInfo>(size)
        }
    }
}
