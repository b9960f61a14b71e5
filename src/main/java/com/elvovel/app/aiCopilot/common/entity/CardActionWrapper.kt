/*
 * Bundles a message id, an option id, a list of option/item selections and two JSON payloads so
 * they can pass through an Android Parcel. writeToParcel and CREATOR.createFromParcel must use the
 * same field order: messageId, optionId, other, the selections block, then unconcerned. Each
 * CardActionSelection is written inline by its own writeToParcel and read back by its own CREATOR.
 * isValid reports whether any of the action fields holds something.
 */
package com.elvovel.app.aiCopilot.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.alibaba.fastjson.JSONObject

data class CardActionWrapper(
    val messageId: String? = null,
    val optionId: String? = null,
    val other: JSONObject? = null,
    val selections: List<CardActionSelection>? = null,
    val unconcerned: JSONObject? = null,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CardActionWrapper> {
            override fun createFromParcel(parcel: Parcel): CardActionWrapper {
                val messageId = parcel.readString()
                val optionId = parcel.readString()
                // The cast matches the writeSerializable call for other, and a null written there
                // reads back as null.
                val other = parcel.readSerializable() as JSONObject?
                val selections = if (parcel.readInt() == 0) null else {
                    val size = parcel.readInt()
                    val list = ArrayList<CardActionSelection>(size)
                    repeat(size) {
                        list.add(CardActionSelection.CREATOR.createFromParcel(parcel))
                    }
                    list
                }
                val unconcerned = parcel.readSerializable() as JSONObject?
                return CardActionWrapper(
                    messageId,
                    optionId,
                    other,
                    selections,
                    unconcerned,
                )
            }

            override fun newArray(size: Int): Array<CardActionWrapper?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * An option id and item id pair whose two strings are read back in the same order
     * writeToParcel writes them.
     */
    data class CardActionSelection(
        val optionId: String? = null,
        val itemId: String? = null,
    ) : Parcelable {
        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CardActionSelection> {
                override fun createFromParcel(parcel: Parcel): CardActionSelection {
                    return CardActionSelection(
                        parcel.readString(),
                        parcel.readString(),
                    )
                }

                override fun newArray(size: Int): Array<CardActionSelection?> {
                    return arrayOfNulls(size)
                }
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(optionId)
            dest.writeString(itemId)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        dest.writeString(optionId)
        dest.writeSerializable(other)
        if (selections == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(selections.size)
            selections.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeSerializable(unconcerned)
    }

    /**
     * True when optionId is non-empty, other is non-null, or selections has at least one entry.
     * messageId and unconcerned are ignored, so optionId "" with an empty selections list is
     * invalid.
     */
    val isValid: Boolean
        get() {
            if (
                !optionId.isNullOrEmpty() ||
                other != null ||
                !selections.isNullOrEmpty()
            ) {
                return true
            }
            return false
        }
}
