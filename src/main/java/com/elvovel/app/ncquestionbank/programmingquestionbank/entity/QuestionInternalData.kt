/*
 * Holds one question entry, with its nested TaQuestion list, and passes it through a Parcel. The
 * strings go in declaration order, while the nullable isDel and taQuestionList are each preceded
 * by a 0 or 1 presence flag. The Parcel constructor mirrors this order step by step.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionInternalData(
    val content: String? = null,
    val createTime: String? = null,
    val id: String? = null,
    val index: String? = null,
    val isDel: Int? = null,
    val jumpUrl: String? = null,
    val name: String? = null,
    val parentId: String? = null,
    val updateTime: String? = null,
    val taQuestionList: MutableList<TaQuestion>? = arrayListOf()
) :Parcelable{
    /**
     * For isDel, a first int of 0 yields null and no second int is read; otherwise the next int is
     * the value, so flag 1 followed by 3 gives isDel = 3.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) {
            // Reads the element count and then that many TaQuestion records, so a list that was
            // present but empty comes back as an empty list.
            arrayListOf<TaQuestion>().apply { repeat(parcel.readInt()) { add(TaQuestion.CREATOR.createFromParcel(parcel)) } }
    } else {
        null
    }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(createTime)
        parcel.writeString(id)
        parcel.writeString(index)
        if (isDel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isDel)
        }
        parcel.writeString(jumpUrl)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(updateTime)
        if (taQuestionList == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(taQuestionList.size)
            // Elements are written one after another with no separators, so TaQuestion must read
            // exactly what it writes, or anything read after this list in the same Parcel shifts.
            taQuestionList.forEach {
                it.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionInternalData> {
        override fun createFromParcel(parcel: Parcel): QuestionInternalData {
            return QuestionInternalData(parcel)
        }

        override fun newArray(size: Int): Array<QuestionInternalData?> {
            return arrayOfNulls(size)
        }
    }
}
