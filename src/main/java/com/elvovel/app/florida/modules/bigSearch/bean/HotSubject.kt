/*
 * Holds one topic entry from search results and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every constructor field in a fixed order, and the private
 * Parcel constructor reads them back in exactly that order, so adding or moving a field means
 * changing both together. Each nullable Int is written as a presence flag (0 for null, 1 for a
 * value) followed by the value only when it is present. CREATOR hands each incoming Parcel to that
 * constructor.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

import android.os.Parcel
import android.os.Parcelable

data class HotSubject(
    val companyId: Int = 0,
    val content: String = "",
    val createdAt: Long = 0L,
    val creatorId: Int = 0,
    val entityId: Int = 0,
    val entityType: Int = 0,
    val fullContent: String = "",
    val hotValue: Int? = 0,
    val id: Int = 0,
    val momentCount: Int = 0,
    val status: Int = 0,
    val syntaxType: Int = 0,
    val topFeedUuid: String = "",
    val uuid: String = "",
    val viewCount: Int = 0,
    val subjectType: Int = 0,
    val tagId: String = "",
    val activityPrizeIcon: String = "",
    val business: Int? = null,
    val numberIcon: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotSubject> = object : Parcelable.Creator<HotSubject> {
            override fun createFromParcel(parcel: Parcel) = HotSubject(parcel)

            override fun newArray(size: Int): Array<HotSubject?> = arrayOfNulls(size)
        }
    }

    /**
     * Yields the first label only when business equals 1; any other value, including null, yields
     * the second.
     */
    val topicTypeVar: String
        get() = if (business == 1) "商业话题" else "普通话题"

    /**
     * Declared in the body, so it is left out of equals, hashCode, copy and the parcel, and is
     * null after unparcelling.
     */
    var contentCharSequence: CharSequence? = null

    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readString(),
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(companyId)
            writeString(content)
            writeLong(createdAt)
            writeInt(creatorId)
            writeInt(entityId)
            writeInt(entityType)
            writeString(fullContent)
            if (hotValue == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hotValue)
            }
            writeInt(id)
            writeInt(momentCount)
            writeInt(status)
            writeInt(syntaxType)
            writeString(topFeedUuid)
            writeString(uuid)
            writeInt(viewCount)
            writeInt(subjectType)
            writeString(tagId)
            writeString(activityPrizeIcon)
            if (business == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(business)
            }
            writeString(numberIcon)
        }
    }
}
