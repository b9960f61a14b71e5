/*
 * Carries a single conversation id through a Parcel as one int, in the same shape as
 * NPCNewMessage.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable

data class NPCReadMessage(
    val conversationId: Int = 0,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(conversationId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NPCReadMessage> {
        override fun createFromParcel(parcel: Parcel): NPCReadMessage = NPCReadMessage(
            parcel.readInt(),
        )

        override fun newArray(size: Int): Array<NPCReadMessage?> = arrayOfNulls(size)
    }
}
