/*
 * Holds a parcelable list of question entries and gives each one a flat numbering. Each entry gets
 * a starting position and its list index, and child items get consecutive positions. Count becomes
 * the total flat length. The init block numbers the entries on construction, so lookups can map a
 * flat question position back to the entry that contains it.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionIdListInfo(
    val questionIdList: ArrayList<QuestionIdInfo>? = null,
    val questionBankCategory: String? = null,
    var count: Int = 0
): Parcelable {

    init {
        updateCountAndPosition()
    }

    /**
     * 通过题目位置找分页位置
     */
    fun getPagePositionByQuestionPosition(questionPosition: Int): Int {
        questionIdList ?: return 0
        if (questionPosition < 0) return 0
        // Positions past the end are clamped to the last entry. An empty list with count 0 returns
        // -1 here.
        if (questionPosition >= count) return questionIdList.size - 1
        // The binary search is valid because updateCountAndPosition assigns positions in ascending
        // order.
        val index = questionIdList.binarySearch {it.position.compareTo(questionPosition)}
        if (index >= 0) return index
        // A miss yields -(insertion point)-1, so this picks the entry before the insertion point.
        // With starts 0,1,4, position 3 gives index -3, which becomes 1.
        return -(index + 1) - 1
    }

    fun updateCountAndPosition() {
        questionIdList ?: return
        count = 0
        questionIdList.forEachIndexed { index, questionIdInfo ->
            questionIdInfo.position = count
            questionIdInfo.pagePosition = index
            val childSubjectSize = questionIdInfo.childList?.size ?: 0
            for (i in 0 until childSubjectSize) {
                // Child i of an entry gets the entry's start plus i.
                questionIdInfo.childList?.get(i)?.positoin = questionIdInfo.position + i
            }
            // An entry without children takes one position, and an entry with n children takes n.
            count += if (childSubjectSize == 0) 1 else childSubjectSize
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readInt().let { flag ->
            val listNull = flag == 0
            if (listNull) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<QuestionIdInfo>(size).apply {
                    repeat(size) {
                        add(QuestionIdInfo.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writing 0 marks a null list so the reader can restore null. Fields must be written in
        // the same order the parcel constructor reads them.
        dest.writeInt(if (questionIdList == null) 0 else 1)
        questionIdList?.let {
            dest.writeInt(it.size)
            it.forEach {
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(questionBankCategory)
        dest.writeInt(count)
    }

    companion object CREATOR : Parcelable.Creator<QuestionIdListInfo> {
        override fun createFromParcel(parcel: Parcel): QuestionIdListInfo {
            return QuestionIdListInfo(parcel)
        }

        override fun newArray(size: Int): Array<QuestionIdListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
