/*
 * Holds the question id, job id, title and leftRate of a last-test entry and passes them through a
 * Parcel as four strings. isValid decides whether the entry is usable, and the write and read
 * methods must agree on field order.
 */
package com.elvovel.app.florida.modules.question.interviewquestion.model

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.florida.commonlib.utils.StringUtil

data class InterQuestionLastTestEntity(
    val questionId: String? = null,
    val questionJobId: String? = null,
    val title: String? = null,
    val leftRate: String? = null,
) : Parcelable {

    /**
     * Only questionId and title are required, so questionJobId and leftRate may be null or empty
     * in a valid entry.
     */
    fun isValid(): Boolean {
        return !StringUtil.isEmpty(questionId) && !StringUtil.isEmpty(title)
    }

    /**
     * The write order must match the constructor argument order used in createFromParcel; swapping
     * either side would put values in the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(questionId)
        parcel.writeString(questionJobId)
        parcel.writeString(title)
        parcel.writeString(leftRate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InterQuestionLastTestEntity> {
        override fun createFromParcel(parcel: Parcel): InterQuestionLastTestEntity {
            return InterQuestionLastTestEntity(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<InterQuestionLastTestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
