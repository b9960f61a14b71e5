/*
 * Bundles an optional conversation id so it can pass through a Parcel. The id is written and read
 * back as one string in the same order.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcel
import android.os.Parcelable

data class ToggleAISearchConversationEvent(
    val conversationId: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversationId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because Android looks for that name to rebuild instances
     * through the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<ToggleAISearchConversationEvent> {
        override fun createFromParcel(parcel: Parcel): ToggleAISearchConversationEvent {
            return ToggleAISearchConversationEvent(parcel)
        }

        override fun newArray(size: Int): Array<ToggleAISearchConversationEvent?> {
            return arrayOfNulls(size)
        }
    }

}
