/*
 * Carries a map of edited chat items keyed by string. In a Parcel it is written as a presence
 * flag, then the entry count, then each key string followed by that item's fields.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.LinkedHashMap

/**
 * 面试复盘内容修改事件实体类
 */
data class InterReviewContentEditedEvent(
    val modifiedItems: Map<String, InterReviewChatItem>?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        kotlin.run {
            if (parcel.readInt() == 0) {
                null
            } else {
                val mapSize = parcel.readInt()
                // The count presizes the map. A LinkedHashMap keeps entries in the order they were
                // read, which is the order forEach wrote them; for example, a size of 3 leads to
                // three key and item reads.
                LinkedHashMap<String, InterReviewChatItem>(mapSize).apply {
                    repeat(mapSize) {
                        // The written keys came from a non-null map key type, so a null here means
                        // the parcel is out of step, and the assertion throws.
                        val key = parcel.readString()!!
                        val value = InterReviewChatItem.CREATOR.createFromParcel(parcel)
                        put(key, value)
                    }
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (modifiedItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(modifiedItems.size)
            modifiedItems.forEach { (k, v) ->
                parcel.writeString(k)
                v.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterReviewContentEditedEvent> {
        override fun createFromParcel(parcel: Parcel): InterReviewContentEditedEvent {
            return InterReviewContentEditedEvent(parcel)
        }

        override fun newArray(size: Int): Array<InterReviewContentEditedEvent?> {
            return arrayOfNulls(size)
        }
    }

}
