/*
 * Carries a child question's id, number and position, and parcels it by writing and reading those
 * three fields in one fixed order.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

import android.os.Parcel
import android.os.Parcelable

data class ChildQuestion (
    val questionId: String? = null,
    val questionNo: String? = null,
    var positoin: Int = -1
): Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(questionId)
            writeString(questionNo)
            writeInt(positoin)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChildQuestion> {
        override fun createFromParcel(parcel: Parcel): ChildQuestion {
            return ChildQuestion(parcel)
        }

        override fun newArray(size: Int): Array<ChildQuestion?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads in the exact order writeToParcel writes: id, number, then position. QuestionIdInfo
     * also reaches this through CREATOR for each nested child.
     */
    private constructor(parcel: Parcel) : this(
        questionId = parcel.readString(),
        questionNo = parcel.readString(),
        positoin = parcel.readInt()
    )
}
