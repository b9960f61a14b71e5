/*
 * Wraps a single nullable name. It is Parcelable and also implements NCCommonItemBean. Its parcel
 * form is just that one string, so null survives a round trip.
 */
package com.elvovel.app.ncquestionbank.common.entity

import android.os.Parcel
import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class QuestionTag(
    val name:String? = null,
):Parcelable,NCCommonItemBean {

    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {

    }

    /**
     * This single string is the whole parcel form, and the constructor above reads it back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<QuestionTag> {
        override fun createFromParcel(parcel: Parcel): QuestionTag {
            return QuestionTag(parcel)
        }

        override fun newArray(size: Int): Array<QuestionTag?> {
            return arrayOfNulls(size)
        }
    }
}
