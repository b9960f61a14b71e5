/*
 * Holds one optional text string and parcels it as a single string, so a null text reads back as
 * null.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class AITipContent(val text: String? = null) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AITipContent> {
        override fun createFromParcel(parcel: Parcel): AITipContent {
            return AITipContent(parcel.readString())
        }

        override fun newArray(size: Int): Array<AITipContent?> {
            return arrayOfNulls(size)
        }
    }
}
