/*
 * Carries a single conversation id through a Parcel as one int; the default of 0 applies only when
 * the object is built in code.
 */
package com.elvovel.app.nowpick.biz.cChat.entity

import android.os.Parcel
import android.os.Parcelable

data class NPCNewMessage(
    val conversationId: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(conversationId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NPCNewMessage> = object : Parcelable.Creator<NPCNewMessage> {
            override fun createFromParcel(parcel: Parcel) = NPCNewMessage(
                parcel.readInt(),
            )

            override fun newArray(size: Int): Array<NPCNewMessage?> = arrayOfNulls(size)
        }
    }
}
