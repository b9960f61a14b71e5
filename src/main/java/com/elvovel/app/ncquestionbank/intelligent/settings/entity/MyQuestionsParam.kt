/*
 * Carries one page of the user's wrong-question list (current page, page and record totals, the
 * questions and their tag names) and makes it Parcelable so it can pass between Android
 * components. writeToParcel and the Parcel constructor must handle fields in the same order: three
 * ints, the question count followed by each question, then the tag list.
 */
package com.elvovel.app.ncquestionbank.intelligent.settings.entity

import android.os.Parcel
import android.os.Parcelable

data class MyQuestionsParam(
    /**
     * 当前页数
     */
    var curPage: Int = 0,

    /**
     * 总页数
     */
    val totalPage: Int = 0,

    /**
     * 总记录数
     */
    val totalCount: Int = 0,

    /**
     * 我的错题集合
     */
    val questions: List<QuestionParam> = arrayListOf(),

    /**
     * 错题标签
     */
    val userTagNames: List<String>? = arrayListOf()
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        arrayListOf<QuestionParam>().apply {
            // Example: two questions were written as the int 2 followed by two parcelables, so
            // this loop reads exactly two back.
            val size = parcel.readInt()
            repeat(size) {
                add(parcel.readParcelable<QuestionParam>(MyQuestionsParam::class.java.classLoader))
            }
        },
        parcel.createStringArrayList() as? List<String>
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(curPage)
        parcel.writeInt(totalPage)
        parcel.writeInt(totalCount)
        parcel.writeInt(questions.size)
        questions.forEach { parcel.writeParcelable(it, flags) }
        // A null tag list is written as a null list, which createStringArrayList reads back as
        // null.
        parcel.writeStringList(userTagNames?.toList())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MyQuestionsParam> {
        override fun createFromParcel(parcel: Parcel): MyQuestionsParam {
            return MyQuestionsParam(parcel)
        }

        override fun newArray(size: Int): Array<MyQuestionsParam?> {
            return arrayOfNulls(size)
        }
    }
}
