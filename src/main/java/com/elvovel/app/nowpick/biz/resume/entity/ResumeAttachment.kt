/*
 * Holds six optional strings about an attachment and its works entry, parcelled as plain strings
 * in one fixed order. A null value passes straight through writeString and readString, so no
 * presence flags are needed.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeAttachment(
    val name: String? = null,
    val rtfWorksDesc: String? = null,
    val url: String? = null,
    val worksDesc: String? = null,
    val worksLink: String? = null,
    val worksName: String? = null
) : Parcelable {
    /**
     * Reads the six strings in the exact order writeToParcel writes them; swapping two lines would
     * shift values between fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(rtfWorksDesc)
        parcel.writeString(url)
        parcel.writeString(worksDesc)
        parcel.writeString(worksLink)
        parcel.writeString(worksName)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeAttachment> {
        override fun createFromParcel(parcel: Parcel): ResumeAttachment {
            return ResumeAttachment(parcel)
        }

        override fun newArray(size: Int): Array<ResumeAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
