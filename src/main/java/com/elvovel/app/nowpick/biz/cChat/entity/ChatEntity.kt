/*
 * Wraps a page of chat messages with a hasMore flag and makes it Parcelable. parseDataList
 * converts each raw message through parseData, drops null results and caches the outcome on the
 * instance. The cache is not parceled, so an instance rebuilt from a Parcel, or made by copy,
 * parses again. createFromParcel must read fields in exactly the order writeToParcel writes them.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatEntity(
    val hasMore: Boolean = false,
    val messageList: ArrayList<NPCMessage>? = ArrayList(),
) : Parcelable {
    // Parsed messages, cached after the first call to parseDataList
    private var realList: List<NPCMessage>? = null

    fun parseDataList(): List<NPCMessage> {
        // Once the cache is set it is returned as is, even if messageList has been changed since,
        // because nothing clears it.
        realList?.let { return@parseDataList it }
        val ret = mutableListOf<NPCMessage>()
        messageList?.forEach {
            val msg = it.parseData()
            if (msg != null) {
                ret.add(msg)
            }
        }
        realList = ret
        return ret
    }

    companion object CREATOR : Parcelable.Creator<ChatEntity> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ChatEntity = ChatEntity(
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                ArrayList<NPCMessage?>(size).apply {
                    repeat(size) {
                        add(
                            parcel.readParcelable<NPCMessage>(
                                ChatEntity::class.java.classLoader
                            )
                        )
                    }
                } as ArrayList<NPCMessage>
            },
        )

        override fun newArray(size: Int): Array<ChatEntity?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (hasMore) 1 else 0)
            // For example, hasMore true with three messages is written as 1, 1, 3, then the three
            // parcelables.
            if (messageList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(messageList.size)
                messageList.forEach {
                    writeParcelable(it, flags)
                }
            }
        }
    }

    override fun describeContents(): Int = 0
}
