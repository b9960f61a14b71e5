/*
 * Carries one page of interview question-bank data between Android components as a Parcelable.
 * Fields are written in declaration order, and each nullable field is preceded by an int presence
 * flag. The Parcel constructor reads back that same sequence, so writeToParcel and the constructor
 * must be changed together. Nested questions and the job info are written and read by their own
 * writeToParcel methods and creators.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class InterviewQesBankBean(
    val curPage: Int? = null,
    val pageSize: Int? = null,
    val subjectList: List<SubQuestion>? = null,
    val totalSubjectNum: Int? = null,
    val questionJobInfo: QuestionJobInfo? = null
) : Parcelable {

    /**
     * Reads happen in exactly the order writeToParcel wrote them. A 0 flag yields null and skips
     * the value, so any mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else ArrayList<SubQuestion>().apply {
            // The list arrives as its size followed by that many SubQuestion records. An empty
            // list is written as 1 then 0, so it comes back empty rather than null.
            repeat(parcel.readInt()) {
                add(parcelableCreator<SubQuestion>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else QuestionJobInfo.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, curPage = 3 writes 1 then 3, while a null curPage writes only 0.
        if (curPage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(curPage)
        }
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (subjectList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subjectList.size)
            subjectList.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (totalSubjectNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(totalSubjectNum)
        }
        if (questionJobInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            questionJobInfo.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterviewQesBankBean> {
        override fun createFromParcel(parcel: Parcel): InterviewQesBankBean {
            return InterviewQesBankBean(parcel)
        }

        override fun newArray(size: Int): Array<InterviewQesBankBean?> {
            return arrayOfNulls(size)
        }
    }
}
