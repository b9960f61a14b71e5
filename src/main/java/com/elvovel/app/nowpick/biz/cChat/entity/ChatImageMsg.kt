/*
 * Carries an image URL and a ratio, written to a Parcel as a string then a double and read back in
 * that order.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable

data class ChatImageMsg(
    val imageUrl: String = "",
    val ratio: Double = 0.0,
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChatImageMsg> {
        /**
         * The non-null assertion holds because writeToParcel always writes imageUrl, which cannot
         * be null.
         */
        override fun createFromParcel(parcel: Parcel): ChatImageMsg = ChatImageMsg(
            parcel.readString()!!,
            parcel.readDouble(),
        )

        override fun newArray(size: Int): Array<ChatImageMsg?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(imageUrl)
            writeDouble(ratio)
        }
    }
}
