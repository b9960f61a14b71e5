/*
 * Represents one project experience in a resume as six nullable strings. writeToParcel writes them
 * in declaration order, and the Parcel constructor, through CREATOR, reads them back in that
 * order.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeProjectExperience(
    val description: String? = null,
    val endDate: String? = null,
    val name: String? = null,
    val position: String? = null,
    val rtfDescription: String? = null,
    val startDate: String? = null
) : Parcelable {
    /**
     * The arguments are positional, so each readString must line up with the matching write below.
     * Null strings come back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Both description and rtfDescription are written, so a new field has to go into the same
     * position here and in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(name)
        parcel.writeString(position)
        parcel.writeString(rtfDescription)
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeProjectExperience> {
        override fun createFromParcel(parcel: Parcel): ResumeProjectExperience {
            return ResumeProjectExperience(parcel)
        }

        override fun newArray(size: Int): Array<ResumeProjectExperience?> {
            return arrayOfNulls(size)
        }
    }
}
