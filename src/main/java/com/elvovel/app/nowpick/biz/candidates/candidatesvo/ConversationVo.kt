/*
 * Wraps an optional Long id for parcelling. It writes an int flag first: 1 followed by the long
 * when the id is present, or a lone 0 when it is null.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class ConversationVo(
    val id: Long? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: kotlin.run { parcel.writeInt(0) }
    }

    companion object CREATOR : Parcelable.Creator<ConversationVo> {
        override fun createFromParcel(parcel: Parcel): ConversationVo {
            // Reading the flag first decides whether a long follows it.
            val nullFlag = parcel.readInt()
            return ConversationVo(
                if (nullFlag == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<ConversationVo?> {
            return arrayOfNulls(size)
        }
    }
}
