/*
 * Carries an optional chat item through a Parcel by writing an int flag first, so a null item
 * survives the round trip: 0 means absent, and 1 means the item's fields follow.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 面试复盘添加评论事件实体类
 */
data class InterReviewAddCommentEvent(
    val chatItem: InterReviewChatItem?
): Parcelable {
    /**
     * Reads the flag written by writeToParcel. Any nonzero value counts as present, and the rest
     * of the parcel goes to the chat item's creator.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else InterReviewChatItem.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (chatItem == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        chatItem.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterReviewAddCommentEvent> {
        override fun createFromParcel(parcel: Parcel): InterReviewAddCommentEvent {
            return InterReviewAddCommentEvent(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewAddCommentEvent?> {
            return arrayOfNulls(size)
        }
    }

}
