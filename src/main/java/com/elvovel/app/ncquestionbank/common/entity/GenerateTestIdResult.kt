/*
 * Holds an optional testId, taken from the JSON field of that name, and moves it across a Parcel.
 * writeToParcel and CREATOR must keep the same order: a 0/1 presence flag, then the value.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GenerateTestIdResult(
    @SerializedName("testId") val testId: Int? = null
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A null testId is written as a single 0, so the reader takes one int and stops; for
            // example, 42 is written as 1 then 42.
            if (testId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(testId)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<GenerateTestIdResult> {
        override fun createFromParcel(parcel: Parcel): GenerateTestIdResult {
            with(parcel) {
                val testId = if (readInt() == 0) null else readInt()
                return GenerateTestIdResult(testId)
            }
        }

        override fun newArray(size: Int): Array<GenerateTestIdResult?> = arrayOfNulls(size)
    }
}
