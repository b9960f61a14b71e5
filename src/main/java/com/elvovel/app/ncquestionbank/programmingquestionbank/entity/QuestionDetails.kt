/*
 * Carries a question's content and title as a Parcelable. writeToParcel writes content and then
 * title, and the Parcel constructor reads them in that same order, so changing the order on only
 * one side would swap the two values.
 */
package com.elvovel.app.ncquestionbank.programmingquestionbank.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionDetails(val content:String? = null,val title:String? = null):Parcelable{
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionDetails> {
        override fun createFromParcel(parcel: Parcel): QuestionDetails {
            return QuestionDetails(parcel)
        }

        override fun newArray(size: Int): Array<QuestionDetails?> {
            return arrayOfNulls(size)
        }
    }
}
