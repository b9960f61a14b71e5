/*
 * Holds one optional question text and carries it through a Parcel as a single string. CREATOR
 * rebuilds instances through the Parcel constructor and makes arrays filled with nulls.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class RecommendAISearchQuestions(
    val question: String? = null
): Parcelable {
    /**
     * The read order must match writeToParcel, which writes only question.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(question)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecommendAISearchQuestions> {
        override fun createFromParcel(parcel: Parcel): RecommendAISearchQuestions {
            return RecommendAISearchQuestions(parcel)
        }

        override fun newArray(size: Int): Array<RecommendAISearchQuestions?> {
            return arrayOfNulls(size)
        }
    }
}
