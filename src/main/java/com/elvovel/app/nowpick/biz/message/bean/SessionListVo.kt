/*
 * Holds a hasMore flag, which defaults to true, and a non-null Conversation list. Both pass
 * through a Parcel with no null markers, written as the flag, then the count, then each
 * conversation's own record.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class SessionListVo(
    val hasMore: Boolean = true,
    val conversationList: ArrayList<Conversation>
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SessionListVo> = SessionListVoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The flag is written as 1 or 0, and the creator treats any non-zero int as true.
        dest.writeInt(if (hasMore) 1 else 0)
        dest.writeInt(conversationList.size)
        for (conversation in conversationList) {
            conversation.writeToParcel(dest, flags)
        }
    }

    class SessionListVoCreator : Parcelable.Creator<SessionListVo> {
        override fun createFromParcel(parcel: Parcel): SessionListVo {
            val hasMore = parcel.readInt() != 0
            // The size must be read before the records. With hasMore true and three items, the
            // stream starts 1, 3 and then holds three records.
            val size = parcel.readInt()
            return SessionListVo(
                hasMore,
                ArrayList<Conversation>(size).apply {
                    repeat(size) {
                        add(Conversation.CREATOR.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<SessionListVo?> {
            return arrayOfNulls(size)
        }
    }
}
