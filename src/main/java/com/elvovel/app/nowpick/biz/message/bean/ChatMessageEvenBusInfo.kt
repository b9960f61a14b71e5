/*
 * Carries one chat message together with its conversation id through an Android Parcel. The id is
 * written as a string and the message as a Serializable object.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageEvenBusInfo(
    var conversationId: String? = "",
    val msg: ChatMessageBean
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
        dest.writeSerializable(msg)
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageEvenBusInfo> {
        /**
         * Fields are read back in the same order they were written, the id first and then the
         * message. Any other order would assign them wrongly.
         */
        override fun createFromParcel(parcel: Parcel) = ChatMessageEvenBusInfo(
            parcel.readString(), parcel.readSerializable() as ChatMessageBean
        )

        override fun newArray(size: Int) = arrayOfNulls<ChatMessageEvenBusInfo>(size)
    }
}
