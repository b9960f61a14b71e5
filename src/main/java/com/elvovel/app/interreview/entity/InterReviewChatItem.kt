/*
 * Holds one chat message from the review dialogue and maps JSON names such as dialogueContent onto
 * shorter properties. It is flattened into a Parcel as one int followed by six nullable strings.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 面试复盘聊天消息项实体类
 */
data class InterReviewChatItem(
    var commentCnt: Int = 0,
    @SerializedName("dialogueContent")
    var content: String? = null,
    @SerializedName("dialogueId")
    var id: String? = null,
    var roleId: String? = null,
    var roleName: String? = null,
    @SerializedName("headIconColor")
    var avatarColor: String? = null,
    @SerializedName("speakStartTime")
    var speakTime: String? = null
): Parcelable {
    /**
     * Values are read by position, so this order must match writeToParcel exactly: commentCnt,
     * content, id, roleId, roleName, avatarColor, speakTime. Adding a field means changing both
     * methods.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * The event classes that embed a chat item call this directly, so their parcels share this
     * layout.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(commentCnt)
        parcel.writeString(content)
        parcel.writeString(id)
        parcel.writeString(roleId)
        parcel.writeString(roleName)
        parcel.writeString(avatarColor)
        parcel.writeString(speakTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterReviewChatItem> {
        override fun createFromParcel(parcel: Parcel): InterReviewChatItem {
            return InterReviewChatItem(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewChatItem?> {
            return arrayOfNulls(size)
        }
    }

}
