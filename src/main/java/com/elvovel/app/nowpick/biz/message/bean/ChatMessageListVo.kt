/*
 * Parcels a page of chat messages with a flag saying whether more remain. The writer emits the
 * flag, then the list size, then each message as a Serializable. The creator reads them back in
 * that order.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class ChatMessageListVo(
    val hasMore: Boolean = true,
    val messageList: ArrayList<ChatMessageBean>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is stored as an int: true becomes 1 and false becomes 0.
        dest.writeInt(if (hasMore) 1 else 0)
        dest.writeInt(messageList.size)
        messageList.forEach {
            dest.writeSerializable(it)
        }
    }

    companion object CREATOR : Parcelable.Creator<ChatMessageListVo> {
        override fun createFromParcel(parcel: Parcel): ChatMessageListVo {
            val hasMore = parcel.readInt() != 0
            // The size prefix tells the reader how many items follow and also sets the list's
            // initial capacity. For example, two messages are written as 2 and then two
            // serializables.
            val size = parcel.readInt()
            return ChatMessageListVo(
                hasMore,
                ArrayList<ChatMessageBean>(size).apply {
                    for (i in 0 until size) {
                        // Items are added unchecked, as read from the parcel
                        @Suppress("UNCHECKED_CAST")
                        (this as ArrayList<Any?>).add(parcel.readSerializable())
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ChatMessageListVo?> {
            return arrayOfNulls(size)
        }
    }
}
