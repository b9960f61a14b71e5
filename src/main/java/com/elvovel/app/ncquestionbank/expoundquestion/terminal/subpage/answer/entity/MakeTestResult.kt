/*
 * Holds the test id returned after a test is assembled, so Android can pass it between components
 * through a Parcel, where writeToParcel and createFromParcel handle its one nullable string.
 */
package com.elvovel.app.ncquestionbank.expoundquestion.terminal.subpage.answer.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * description: 组卷结果
 */
data class MakeTestResult(val testId: String? = null) : Parcelable {

    companion object CREATOR : Parcelable.Creator<MakeTestResult> {
        override fun createFromParcel(parcel: Parcel): MakeTestResult {
            // Reads the single string slot that writeToParcel fills, so null survives the round
            // trip.
            return MakeTestResult(parcel.readString())
        }

        override fun newArray(size: Int): Array<MakeTestResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(testId)
    }
}
