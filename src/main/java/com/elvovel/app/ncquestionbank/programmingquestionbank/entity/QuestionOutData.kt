/*
 * Carries one question entry, with its nested QuestionInternalData list, across Android components
 * as a Parcelable. A Parcel holds no field names, so writeToParcel and the Parcel constructor must
 * handle the fields in the same order. A field added on one side must go at the same position on
 * the other. CREATOR sends platform unparceling to that constructor.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionOutData(
    val content: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val index: String? = null,
    val internal: MutableList<QuestionInternalData>? = mutableListOf(),
    val isDel: Int? = null,
    val jumpUrl: String? = null,
    val name: String? = null,
    val parentId: String? = null,
    val updateTime: String? = null,
    val needShowVideo: Boolean? = false,

    ): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<QuestionInternalData>().apply {
            repeat(parcel.readInt()) {
                QuestionInternalData.CREATOR.createFromParcel(parcel)?.let { it1 -> add(it1) }
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.content)
        dest.writeString(this.createTime)
        dest.writeString(this.id)
        dest.writeString(this.index)
        if (this.internal == null) {
            dest.writeInt(0)
        } else {
            // Writes the flag, then the size, then each element's fields inline. For two items the
            // stream holds 1, 2, item one, item two.
            dest.writeInt(1)
            dest.writeInt(this.internal!!.size)
            this.internal!!.map {
                it.writeToParcel(dest, flags)
            }
        }
        if (isDel == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.isDel!!)
        }
        dest.writeString(this.jumpUrl)
        dest.writeString(this.name)
        dest.writeString(this.parentId)
        dest.writeString(this.updateTime)
        // The Boolean is written as a presence flag followed by 1 or 0, so true writes 1,1, false
        // writes 1,0, and null writes only 0.
        if (needShowVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (needShowVideo == true) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QuestionOutData> =
            object : Parcelable.Creator<QuestionOutData> {
                override fun createFromParcel(parcel: Parcel): QuestionOutData {
                    return QuestionOutData(parcel)
                }

                override fun newArray(size: Int): Array<QuestionOutData?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
