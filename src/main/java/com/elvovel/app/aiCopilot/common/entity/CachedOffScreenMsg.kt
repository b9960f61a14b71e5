/*
 * Wraps a chat message with a delivery type, IMMEDIATE by default, and a delay, 0 by default, and
 * parcels all three. Equality and the hash depend only on the wrapped message. So two entries with
 * a different type or delay still count as equal when their messages are related.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class CachedOffScreenMsg(
    var msg: BaseAIChatMessage<*>,
    val type: CachedOffScreenMsgType = CachedOffScreenMsgType.IMMEDIATE,
    val delay: Long = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(msg, flags)
        // The type travels by its enum name and is restored with valueOf, so the reading side must
        // know the same constant name.
        parcel.writeString(type.name)
        parcel.writeLong(delay)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        return other is CachedOffScreenMsg && msg == other.msg
    }

    override fun hashCode(): Int {
        return msg.hashCode()
    }

    companion object CREATOR : Parcelable.Creator<CachedOffScreenMsg> {
        override fun createFromParcel(parcel: Parcel): CachedOffScreenMsg {
            return CachedOffScreenMsg(
                parcel.readParcelable(CachedOffScreenMsg::class.java.classLoader),
                CachedOffScreenMsgType.valueOf(parcel.readString()),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<CachedOffScreenMsg?> {
            return arrayOfNulls(size)
        }
    }
}
