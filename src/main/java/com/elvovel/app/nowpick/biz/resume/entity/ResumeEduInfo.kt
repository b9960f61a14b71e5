/*
 * Holds one education entry of a resume and copies it into and out of an Android Parcel.
 * writeToParcel writes the fields in declaration order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so both sides must change together. The
 * nullable level and the nullable tag list are each preceded by a presence int so that null
 * survives the round trip.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeEduInfo(
    val eduLevel: Int? = null,
    val endDate: String? = null,
    val major: String? = null,
    val rank: String? = null,
    val school: String? = null,
    val startDate: String? = null,
    val schoolTags: List<SchoolTag>? = arrayListOf()
) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. The flag read before the
     * level decides whether a second int is read at all.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { it != 0 }.let {
            // An empty list is written as 1 then 0 and comes back as an empty list. A null list is
            // written as a single 0 and comes back null.
            if (it) {
                val length = parcel.readInt()
                val list = ArrayList<SchoolTag>(length)
                for (i in 0 until length) {
                    // Each tag is rebuilt through SchoolTag's own CREATOR, so that reader must
                    // consume exactly what schoolTag.writeToParcel wrote.
                    list.add(SchoolTag.CREATOR.createFromParcel(parcel))
                }
                list
            } else {
                null
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the nullable level
        eduLevel.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeString(endDate)
        parcel.writeString(major)
        parcel.writeString(rank)
        parcel.writeString(school)
        parcel.writeString(startDate)
        // A presence flag precedes the size and the tags
        schoolTags.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { schoolTag ->
                    schoolTag.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeEduInfo> {
        override fun createFromParcel(parcel: Parcel): ResumeEduInfo {
            return ResumeEduInfo(parcel)
        }

        override fun newArray(size: Int): Array<ResumeEduInfo?> {
            return arrayOfNulls(size)
        }
    }
}
