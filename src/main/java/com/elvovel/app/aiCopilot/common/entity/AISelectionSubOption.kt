/*
 * Pairs an item id with its display text. It is parceled as two nullable strings and nests inside
 * AISelectionOption's parceled list.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class AISelectionSubOption(
    val itemId: String? = null,
    val text: String? = null
) : Parcelable {

    /**
     * Must read itemId and then text, the same order writeToParcel uses. A swap would silently
     * exchange the two fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(itemId)
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AISelectionSubOption> {
        override fun createFromParcel(parcel: Parcel): AISelectionSubOption {
            return AISelectionSubOption(parcel)
        }

        override fun newArray(size: Int): Array<AISelectionSubOption?> {
            return arrayOfNulls(size)
        }
    }

}
