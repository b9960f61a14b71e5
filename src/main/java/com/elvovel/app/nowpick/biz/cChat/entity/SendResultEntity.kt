/*
 * Pairs an int type with a message id string and parcels them as an int followed by a string.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable

data class SendResultEntity(
    val type: Int = 0,
    val messageId: String = "0",
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(type)
            writeString(messageId)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SendResultEntity> = object : Parcelable.Creator<SendResultEntity> {
            // Reads mirror the order of writeToParcel; readString is asserted non-null because
            // messageId is always written and defaults to "0" rather than null.
            override fun createFromParcel(parcel: Parcel): SendResultEntity = SendResultEntity(
                parcel.readInt(),
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<SendResultEntity?> = arrayOfNulls(size)
        }
    }
}
