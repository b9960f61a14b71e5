/*
 * A parcelable subject record whose topicTypeVar turns the hadVote and official flags into one of
 * four display labels. Nullable numeric fields cross the parcel as a presence flag followed by the
 * value, while strings and the two non-null flags are written directly. The Parcel constructor
 * must consume values in exactly the order writeToParcel produces them, or every later field
 * shifts.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class SubjectData(
    val content: String? = null,
    val createdAt: String? = null,
    val id: Long? = null,
    val subjectType: Int? = null,
    val tagId: Long? = null,
    val uuid: String? = null,
    val official: Int = 0,
    val hadVote: Int = 0,
) : Parcelable {
    /**
     * Recomputed on each read. hadVote equal to 1 selects the vote-topic pair and any other value
     * selects the plain pair; official 0 versus any other value then picks within the pair. For
     * example, hadVote 1 with official 2 yields the official vote label.
     */
    val topicTypeVar: String
        get() {
            return when (hadVote) {
                1 -> { //投票话题
                    when (official) {
                        0 -> { //普通投票话题
                            "普通投票话题"
                        }
                        else -> { //官方投票话题
                            "官方投票话题"
                        }
                    }
                }
                else -> { //普通话题
                    when (official) {
                        0 -> { //普通话题
                            "普通话题"
                        }
                        else -> { //官方话题
                            "官方话题"
                        }
                    }
                }
            }
        }
    /**
     * Each flag is read first, and only when it is nonzero is the following Long or Int read.
     * Skipping the value on a 0 flag keeps later reads aligned with what writeToParcel wrote.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createdAt)
        // nullable numbers are written as a presence flag followed by the value
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(id)
        }
        if (subjectType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectType)
        }
        if (tagId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(tagId)
        }
        parcel.writeString(uuid)
        parcel.writeInt(official)
        parcel.writeInt(hadVote)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectData> = object : Parcelable.Creator<SubjectData> {
            override fun createFromParcel(parcel: Parcel): SubjectData {
                return SubjectData(parcel)
            }

            override fun newArray(size: Int): Array<SubjectData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
