/*
 * Carries four optional job identifiers and names so they can be passed between Android components
 * as a Parcelable. All four are nullable strings, written and read in one fixed order, so
 * createFromParcel and writeToParcel must list them identically. Swapping two lines on one side
 * would mix up the values without any error.
 */
package com.elvovel.app.ncquestionbank.wrongquestionbook.entity

import android.os.Parcel
import android.os.Parcelable

data class WrongQuestionJobEntity(
    val questionJobId: String? = null,
    val tagJobName: String? = null,
    val companyJobId: String? = null,
    val companyJobName: String? = null,
): Parcelable {
    companion object CREATOR : Parcelable.Creator<WrongQuestionJobEntity> {
        override fun createFromParcel(parcel: Parcel): WrongQuestionJobEntity {
            return WrongQuestionJobEntity(
                questionJobId = parcel.readString(),
                tagJobName = parcel.readString(),
                companyJobId = parcel.readString(),
                companyJobName = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<WrongQuestionJobEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null field is written as a null string and reads back as null.
        parcel.writeString(questionJobId)
        parcel.writeString(tagJobName)
        parcel.writeString(companyJobId)
        parcel.writeString(companyJobName)
    }
}
