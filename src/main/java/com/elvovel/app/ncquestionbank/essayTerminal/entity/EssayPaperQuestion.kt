/*
 * Models an essay question that may nest child questions of the same type, plus the per-question
 * flags collect, showAnswer and isMarked, and writes the whole tree into a Parcel. writeToParcel
 * and the Parcel constructor both recurse through childQuestionList with a presence flag, then a
 * size, then the elements, before the scalar fields. Their field order must stay in step.
 * subQuestionCount feeds the paper-level total.
 */
package com.elvovel.app.ncquestionbank.essayTerminal.entity

import android.os.Parcel
import android.os.Parcelable

data class EssayPaperQuestion(
    val childQuestionList: List<EssayPaperQuestion>? = null,
    val title: String? = null,
    val content: String? = null,
    val questionId: String? = null,
    val questionType: String? = null,
    val referenceAnswer: String? = null,
    val hasChildQuestions: Boolean = false,
    var collect: Boolean = false,
    var showAnswer: Boolean = false,
    var isMarked: Boolean = false
) : Parcelable {

    /**
     * A null child list counts the question itself as 1. A present list counts only its direct
     * children, so an empty list gives 0.
     */
    fun subQuestionCount(): Int {
        return childQuestionList?.size ?: 1
    }

    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val result = MutableList<EssayPaperQuestion>(size) {
                // Each child is read recursively through CREATOR and consumes exactly what its
                // writeToParcel wrote.
                EssayPaperQuestion.CREATOR.createFromParcel(parcel)
            }
            result
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (childQuestionList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(childQuestionList.size)
            childQuestionList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(questionId)
        parcel.writeString(questionType)
        parcel.writeString(referenceAnswer)
        parcel.writeInt(if (hasChildQuestions) 1 else 0)
        parcel.writeInt(if (collect) 1 else 0)
        parcel.writeInt(if (showAnswer) 1 else 0)
        parcel.writeInt(if (isMarked) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Exposes CREATOR as a static field, which is where Android's parcel framework looks for
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<EssayPaperQuestion> {
            override fun createFromParcel(parcel: Parcel): EssayPaperQuestion {
                return EssayPaperQuestion(parcel)
            }

            override fun newArray(size: Int): Array<EssayPaperQuestion?> {
                return arrayOfNulls(size)
            }
        }
    }
}
