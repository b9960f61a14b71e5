/*
 * Holds one navigation entry with an id, a name and an optional list of TopicInfo, and writes it
 * to and reads it from an Android Parcel by hand. writeToParcel and createFromParcel must keep the
 * same field order: two strings, a presence flag, then a count followed by each topic.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class NavInfo(
    val topicId: String? = null,
    val name: String? = null,
    val list: MutableList<TopicInfo>? = null,
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(topicId)
        parcel.writeString(name)
        // A null list is written as flag 0 with no count and is read back as null. An empty list
        // writes 1 then 0 and comes back as an empty list.
        if (list == null) {
            parcel.writeInt(0)
            return
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavInfo> {
        override fun createFromParcel(parcel: Parcel): NavInfo {
            val topicId = parcel.readString()
            val name = parcel.readString()
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                val k = parcel.readInt()
                mutableListOf<TopicInfo>().apply {
                    for (i in 0 until k) {
                        add(parcelableCreator<TopicInfo>().createFromParcel(parcel))
                    }
                }
            }
            return NavInfo(topicId, name, list)
        }

        override fun newArray(size: Int): Array<NavInfo?> {
            return arrayOfNulls(size)
        }
    }

}
