/*
 * Identifies a question by id, with list and page positions and optional child questions, and
 * parcels it by hand. writeToParcel and the private constructor share one order: presence flag,
 * child count and children, id, position, then pagePosition.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionIdInfo (
    val childList: ArrayList<ChildQuestion>? = null,
    val id: String? = null,
    var position: Int = -1,
    var pagePosition: Int = -1
): Parcelable {
    /**
     * A null list counts as zero children, so only a non-empty list makes this a parent.
     */
    val isParentQuestion: Boolean get() = (childList?.size ?: 0) > 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            // Flag 0 marks a null list. An empty list writes 1 and then a count of 0, so it reads
            // back as empty rather than null.
            if (childList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(childList.size)
                childList.forEach {
                    it.writeToParcel(dest, flags)
                }
            }
            writeString(id)
            writeInt(position)
            writeInt(pagePosition)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionIdInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionIdInfo {
            return QuestionIdInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuestionIdInfo?> {
            return arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
        childList = if (parcel.readInt() == 0) null else ArrayList<ChildQuestion>().apply {
            val count = parcel.readInt()
            repeat(count) {
                add(ChildQuestion.CREATOR.createFromParcel(parcel))
            }
        },
        id = parcel.readString(),
        position = parcel.readInt(),
        pagePosition = parcel.readInt()
    )
}
