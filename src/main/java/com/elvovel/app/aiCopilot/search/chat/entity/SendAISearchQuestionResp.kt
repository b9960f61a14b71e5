/*
 * Wraps an optional message id so it can cross a Parcel. writeToParcel writes it as one string,
 * and createFromParcel hands the Parcel to the secondary constructor to read it back.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class SendAISearchQuestionResp(
    val messageId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
    }

    /**
     * Zero because only a string is written and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendAISearchQuestionResp> {
        override fun createFromParcel(parcel: Parcel): SendAISearchQuestionResp {
            return SendAISearchQuestionResp(parcel)
        }

        override fun newArray(size: Int): Array<SendAISearchQuestionResp?> {
            return arrayOfNulls(size)
        }
    }
}
