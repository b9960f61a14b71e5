/*
 * Holds one comment with its creation time, author role name and quoted text. It is parcelled as a
 * string, a long, a string and a string.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 面试复盘评论实体类
 */
data class InterReviewComment(
    val comment: String? = null,
    val createTime: Long = 0,
    val roleName: String? = null,
    @SerializedName("quotedText")
    val quote: String? = null
): Parcelable {
    /**
     * The order must match writeToParcel exactly. Reading the long in a different slot would
     * misalign every string after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        parcel.writeLong(createTime)
        parcel.writeString(roleName)
        parcel.writeString(quote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterReviewComment> {
        override fun createFromParcel(parcel: Parcel): InterReviewComment {
            return InterReviewComment(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewComment?> {
            return arrayOfNulls(size)
        }
    }

}
