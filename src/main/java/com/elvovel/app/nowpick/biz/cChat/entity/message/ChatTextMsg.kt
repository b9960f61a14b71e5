/*
 * Wraps a single chat text string and parcels it as just that one string.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcel
import android.os.Parcelable

data class ChatTextMsg(
    val text: String,
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChatTextMsg> {
            override fun createFromParcel(parcel: Parcel): ChatTextMsg {
                // The value is forced non-null with !!, so a null read here would throw a
                // NullPointerException rather than build the message.
                return ChatTextMsg(
                    text = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<ChatTextMsg?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }
}
