/*
 * Holds an essay paper's details and carries them through an Android Parcel. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, and each listed
 * question uses EssayPaperQuestion's own parcel code. allSubQuestionCount() caches its total in
 * the mutable field, so a cached total travels with the parcel.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.entity

import android.os.Parcel
import android.os.Parcelable

data class EssayPaperDetailEntity(
    val paperId: String? = null,
    val paperName: String? = null,
    var questionCount: Int = 0,
    val questionList: List<EssayPaperQuestion>? = null,
    val pageType: String? = null,
    /** 可以参加的考试岗位列表 */
    val tabJobLevelNames: List<String>? = null,
    var allSubQuestionCount: Int = 0
) : Parcelable {
    /**
     * Recounts only when the stored value is 0 or less, then keeps the result. For example, one
     * question with 3 children and one with a null child list give 3 + 1 = 4. A real total of 0 is
     * recounted on every call.
     */
    fun allSubQuestionCount(): Int {
        if (allSubQuestionCount <= 0) {
            allSubQuestionCount = questionList?.sumOf { it.subQuestionCount() } ?: 0
        }
        return allSubQuestionCount
    }

    fun getJobNameByLevel(level: Int): String {
        // A null list, or a level outside its indices, yields an empty string rather than an
        // exception.
        return tabJobLevelNames?.getOrNull(level).orEmpty()
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            MutableList<EssayPaperQuestion>(size) {
                EssayPaperQuestion.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(paperId)
        parcel.writeString(paperName)
        parcel.writeInt(questionCount)
        if (questionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionList.size)
            questionList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(pageType)
        parcel.writeStringList(tabJobLevelNames)
        parcel.writeInt(allSubQuestionCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EssayPaperDetailEntity> {
        override fun createFromParcel(parcel: Parcel): EssayPaperDetailEntity {
            return EssayPaperDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<EssayPaperDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
