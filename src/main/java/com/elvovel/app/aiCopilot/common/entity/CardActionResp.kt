/*
 * Pairs an optional chat message with a uuid string and parcels both. The message is written
 * inline after a presence flag of 1 or 0. When the flag is 1, createFromParcel passes the same
 * parcel to CommonAIChatMessage.CREATOR to read the message fields, and it reads the uuid last.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class CardActionResp(
    val message: CommonAIChatMessage? = null,
    val uuid: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        parcel.writeString(uuid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CardActionResp> {
        override fun createFromParcel(parcel: Parcel): CardActionResp {
            return CardActionResp(
                if (parcel.readInt() == 0) null else CommonAIChatMessage.CREATOR.createFromParcel(parcel),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<CardActionResp?> {
            return arrayOfNulls(size)
        }
    }
}
