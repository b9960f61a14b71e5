/*
 * Carries four nullable strings and a boolean, and round-trips them through a Parcel in a fixed
 * order. No presence flags are needed, because readString and writeString carry null themselves.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable

data class QuestionTabSubTab(
    val name:String? = null,
    val pageType:String? = null,
    val beginPracticeType:String? = null,
    val listContainerType:String? = null,
    val hasMemberQuestions:Boolean = false,
):Parcelable {

    /**
     * Reads in the same order writeToParcel writes. QuestionTab relies on this when it reads a
     * list of sub-tabs in place.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pageType)
        parcel.writeString(beginPracticeType)
        parcel.writeString(listContainerType)
        // The boolean is stored as 1 or 0, and any non-zero value reads back as true.
        parcel.writeInt(if (hasMemberQuestions) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionTabSubTab> {
        override fun createFromParcel(parcel: Parcel): QuestionTabSubTab {
            return QuestionTabSubTab(parcel)
        }

        override fun newArray(size: Int): Array<QuestionTabSubTab?> {
            return arrayOfNulls(size)
        }
    }
}
