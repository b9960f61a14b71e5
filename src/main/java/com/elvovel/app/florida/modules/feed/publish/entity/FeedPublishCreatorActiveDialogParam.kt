/*
 * Parcelable carrier for one optional background image string used by a creator active dialog.
 */
package com.elvovel.app.florida.modules.feed.publish.entity

import android.os.Parcel
import android.os.Parcelable

data class FeedPublishCreatorActiveDialogParam(
    val bgImage: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeString(bgImage)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FeedPublishCreatorActiveDialogParam> {
            override fun createFromParcel(parcel: Parcel): FeedPublishCreatorActiveDialogParam {
                // The read value is passed explicitly, so a null that was written comes back as
                // null, not the default empty string.
                return FeedPublishCreatorActiveDialogParam(
                    parcel.readString(),
                )
            }

            override fun newArray(size: Int): Array<FeedPublishCreatorActiveDialogParam?> {
                return arrayOfNulls(size)
            }
        }
    }
}
