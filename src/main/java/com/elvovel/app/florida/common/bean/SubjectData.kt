/*
 * Parcelable topic of a group, serialized field by field. writeToParcel and createFromParcel must
 * use the same order: content, createdAt, id, subjectType, tagId, uuid, official, hadVote. Each
 * nullable number is preceded by an int flag, 0 for null and 1 for present, so the reader knows
 * whether a value follows.
 */
package com.elvovel.app.florida.common.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * 小组话题
 */
data class SubjectData(
    val content: String? = null,
    val createdAt: String? = null,
    val id: Long? = null,
    val subjectType: Int? = null,
    val tagId: Long? = null,
    val uuid: String? = null,
    val official: Int = 0,
    val hadVote: Int = 0)
    : Parcelable
{

    fun getTopicTypeVar() : String {
        val str :String
        // Unlike SubjectCard.Subject, the vote check uses the hadVote flag: only exactly 1 counts
        // as a vote topic; official 0 then means ordinary, any other value official.
        if (hadVote == 1) {
            if (official == 0) {
                str = "普通投票话题"
            } else {
                str = "官方投票话题"
            }
        } else {
            if (official == 0) {
                str = "普通话题"
            } else {
                str = "官方话题"
            }
        }
        return str
    }



    companion object CREATOR : Parcelable.Creator<SubjectData> {
        override fun createFromParcel(parcel: Parcel): SubjectData {
            return SubjectData(
                parcel.readString(),
                parcel.readString(),
                when(parcel.readInt()) {
                    // A flag of 0 means id was written as null and no long follows; any other flag
                    // reads the long.
                    0 ->  null
                    else ->  parcel.readLong()
                },
                when(parcel.readInt()) {
                    0 ->  null
                    else ->  parcel.readInt()
                },
                when(parcel.readInt()) {
                    0 ->  null
                    else ->  parcel.readLong()
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SubjectData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(content)
        out.writeString(createdAt)
        // The flag must come before the value so createFromParcel can tell null from present.
        if (id == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(id)
        }
        if (subjectType == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(subjectType)
        }
        if (tagId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(tagId)
        }
        out.writeString(uuid)
        out.writeInt(official)
        out.writeInt(hadVote)
    }
}
