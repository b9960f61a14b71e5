/*
 * Holds an optional conversation id and carries it through a Parcel as one string, which the
 * Parcel constructor reads back from the same position.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class CreateAISearchSessionResp(
    val conversationId: String? = null
) : Parcelable {
    /**
     * Reads the single string written by writeToParcel, so a null id comes back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateAISearchSessionResp> {
        override fun createFromParcel(parcel: Parcel): CreateAISearchSessionResp {
            return CreateAISearchSessionResp(parcel)
        }

        override fun newArray(size: Int): Array<CreateAISearchSessionResp?> {
            return arrayOfNulls(size)
        }
    }
}
