/*
 * Pairs a message id with a CommonAIChatMessage so both can pass through a Parcel. The message is
 * written after a 0/1 presence flag, so a null message reads back as null.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class MsgUpdateEvent(
    val msgId: String? = null,
    val message: CommonAIChatMessage? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MsgUpdateEvent> {
            override fun createFromParcel(parcel: Parcel): MsgUpdateEvent {
                return MsgUpdateEvent(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else CommonAIChatMessage.CREATOR.createFromParcel(
                        parcel
                    ),
                )
            }

            override fun newArray(size: Int): Array<MsgUpdateEvent?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(msgId)
        if (message == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            message.writeToParcel(dest, flags)
        }
    }

    /**
     * Both parts are required: a non-empty msgId with a null message is invalid, and so is a
     * message under an empty id.
     */
    fun isValid(): Boolean {
        return !msgId.isNullOrEmpty() && message != null
    }
}
