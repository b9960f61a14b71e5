/*
 * Holds a reference tag's four optional strings and makes it Parcelable by hand. writeToParcel
 * writes num, title, id and nickname in that order, and ReferenceTagCreator reads them back in the
 * same order, so any change must be made to both.
 */
package com.elvovel.app.aiCopilot.common.chat.utils.md.reference

import android.os.Parcel
import android.os.Parcelable

data class NCReferenceTag(
    val num: String? = null,
    val title: String? = null,
    val id: String? = null,
    val nickname: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCReferenceTag> = ReferenceTagCreator()
    }

    override fun describeContents(): Int = 0

    class ReferenceTagCreator: Parcelable.Creator<NCReferenceTag> {
        override fun createFromParcel(parcel: Parcel): NCReferenceTag = NCReferenceTag(
            num = parcel.readString(),
            title = parcel.readString(),
            id = parcel.readString(),
            nickname = parcel.readString(),
        )
        override fun newArray(size: Int) : Array<NCReferenceTag?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(num)
        dest.writeString(title)
        dest.writeString(id)
        dest.writeString(nickname)
    }
}
