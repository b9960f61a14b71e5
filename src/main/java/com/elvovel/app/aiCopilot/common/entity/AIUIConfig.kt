/*
 * Holds four int settings for the remote and self cards, each defaulting to 0, and copies them
 * through a Parcel as four ints. createFromParcel reads them back by position, so the write order
 * and the constructor order must stay the same.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class AIUIConfig(
    val remoteCardBg: Int = 0,
    val selfCardBg: Int = 0,
    val remoteTextColor: Int = 0,
    val selfTextColor: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(remoteCardBg)
        parcel.writeInt(selfCardBg)
        parcel.writeInt(remoteTextColor)
        parcel.writeInt(selfTextColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AIUIConfig> {
        override fun createFromParcel(parcel: Parcel): AIUIConfig {
            return AIUIConfig(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AIUIConfig?> {
            return arrayOfNulls(size)
        }
    }
}
