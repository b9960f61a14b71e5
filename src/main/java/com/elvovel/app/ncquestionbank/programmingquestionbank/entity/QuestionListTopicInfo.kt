/*
 * Holds a topic's id, name, parent id and type so Android can pass it between components as a
 * Parcelable. The Parcel constructor reads the fields back in the same order that writeToParcel
 * writes them, and CREATOR sends platform unparceling to that constructor.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionListTopicInfo(
    val topicId: Long? = 0,
    val name: String? = null,
    val pid: Long? = null,
    val type: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each nullable Long is written after an int flag, 0 for null and 1 for present, so the
        // reader knows whether a long follows. For example, pid = 5 writes 1 and then 5, while a
        // null pid writes only 0.
        if (topicId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(topicId!!)
        }
        dest.writeString(this.name)
        if (pid == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(pid!!)
        }
        dest.writeString(this.type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionListTopicInfo> =
            object : Parcelable.Creator<QuestionListTopicInfo> {
                override fun createFromParcel(parcel: Parcel): QuestionListTopicInfo {
                    return QuestionListTopicInfo(parcel)
                }

                override fun newArray(size: Int): Array<QuestionListTopicInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
