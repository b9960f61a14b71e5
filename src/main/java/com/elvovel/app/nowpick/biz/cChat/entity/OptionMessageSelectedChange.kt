/*
 * Carries conversation, message and selection ids as strings, parceled as three strings in
 * constructor order.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable

data class OptionMessageSelectedChange(
    val conversationId: String = "",
    val messageId: String = "",
    val selectId: String = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<OptionMessageSelectedChange> {
        /**
         * Reads must follow the write order in writeToParcel; the non-null assertions hold because
         * each field is a non-nullable String written as is.
         */
        override fun createFromParcel(parcel: Parcel): OptionMessageSelectedChange = OptionMessageSelectedChange(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun newArray(size: Int): Array<OptionMessageSelectedChange?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(conversationId)
            writeString(messageId)
            writeString(selectId)
        }
    }
}
