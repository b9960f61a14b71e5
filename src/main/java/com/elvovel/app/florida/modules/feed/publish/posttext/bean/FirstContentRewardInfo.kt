/*
 * Wraps a reward's title, rich content, image URL, user id and conversation id as a Parcelable, so
 * it can travel in a Bundle or Intent. The Parcel constructor reads the fields in the same order
 * that writeToParcel writes them, and CREATOR rebuilds instances from that stream.
 */
package com.elvovel.app.florida.modules.feed.publish.posttext.bean

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.framework.routerText.RouterText

data class FirstContentRewardInfo(val title: String? = null,
                                  val content: RouterText? = null,
                                  val imgUrl: String? = null,
                                  val userId: String? = null,
                                  val conversationId: String? = null
) : Parcelable {
    /**
     * Reads must follow the write order exactly, because a Parcel has no field names; swapping two
     * readString calls would silently swap those values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readParcelable(FirstContentRewardInfo::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeParcelable records the object's class name first, so a null content is read back as
        // null.
        parcel.writeParcelable(content, flags)
        parcel.writeString(imgUrl)
        parcel.writeString(userId)
        parcel.writeString(conversationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstContentRewardInfo> {
        override fun createFromParcel(parcel: Parcel): FirstContentRewardInfo {
            return FirstContentRewardInfo(parcel)
        }

        override fun newArray(size: Int): Array<FirstContentRewardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
