/*
 * Models one selectable option: an id, router and text, an optional list of sub-options, and the
 * itemId of the sub-option that was confirmed. getSelectedIndex ties the confirmed id to a
 * position in the list. Parceling writes three strings, then a flagged sub-option list, then
 * confirmItemId, and the Parcel constructor reads them back in that order.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable

data class AISelectionOption(
    val id: String? = null,
    val router: String? = null,
    val text: String? = null,
    val options: List<AISelectionSubOption>? = null,
    var confirmItemId: String? = null
) : Parcelable {

    /**
     * The read order mirrors writeToParcel. The list uses a presence flag, and a flag of 0 gives
     * null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { AISelectionSubOption.CREATOR.createFromParcel(parcel) },
        parcel.readString()
    )

    /**
     * Returns the index of the first sub-option whose itemId equals confirmItemId. For example,
     * itemIds a, b, c with confirmItemId b gives 1. If both values are null, the first null itemId
     * matches. No match returns -1, but a null list returns 0.
     */
    fun getSelectedIndex(): Int {
        options?.forEachIndexed { index, aiSelectionSubOption ->
            if (aiSelectionSubOption.itemId == confirmItemId) {
                return index
            }
        }
        return if (options == null) 0 else -1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(router)
        parcel.writeString(text)
        // presence flag, then size and each sub option
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(options.size)
            options.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(confirmItemId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AISelectionOption> {
        override fun createFromParcel(parcel: Parcel): AISelectionOption {
            return AISelectionOption(parcel)
        }

        override fun newArray(size: Int): Array<AISelectionOption?> {
            return arrayOfNulls(size)
        }
    }
}
