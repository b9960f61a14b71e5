/*
 * Wraps a single school tag text as a Parcelable. A null text is written as null and read back as
 * null.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class SchoolTag constructor(
    val text: String? = ""
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This one string is the whole parcel payload, so createFromParcel reads it back with a
        // single readString call.
        dest.writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SchoolTag> = object : Parcelable.Creator<SchoolTag> {
            override fun createFromParcel(parcel: Parcel): SchoolTag {
                return SchoolTag(parcel.readString())
            }

            override fun newArray(size: Int): Array<SchoolTag?> {
                return arrayOfNulls(size)
            }
        }
    }
}
