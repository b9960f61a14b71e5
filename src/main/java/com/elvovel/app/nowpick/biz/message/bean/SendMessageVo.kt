/*
 * Pairs an int type with a message id and copies them through a Parcel as an int followed by a
 * string.
 */
package com.elvovel.app.nowpick.biz.message.bean

import android.os.Parcel
import android.os.Parcelable

data class SendMessageVo(
    val type: Int,
    val messageId: String
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendMessageVo> = SendMessageVoCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(this.type)
        dest.writeString(this.messageId)
    }

    class SendMessageVoCreator : Parcelable.Creator<SendMessageVo> {
        override fun createFromParcel(parcel: Parcel): SendMessageVo {
            // Reads the int before the string to mirror writeToParcel. The assertion holds because
            // messageId is non-null, so it was written as a string.
            return SendMessageVo(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SendMessageVo?> {
            return arrayOfNulls(size)
        }
    }
}
