/*
 * Represents one school or organization experience in a resume and moves its six nullable strings
 * through a Parcel. writeToParcel and the Parcel constructor use one fixed order, so CREATOR
 * rebuilds an instance with the same field values.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class ResumeSchoolExperience(
    val description: String? = null,
    val endDate: String? = null,
    val organization: String? = null,
    val position: String? = null,
    val rtfDescription: String? = null,
    val startDate: String? = null
) : Parcelable {
    /**
     * Each readString consumes the next slot, so the order of these arguments mirrors the writes
     * in writeToParcel exactly.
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
     * The flags argument is not used, since every field is a plain string written directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(description)
        parcel.writeString(endDate)
        parcel.writeString(organization)
        parcel.writeString(position)
        parcel.writeString(rtfDescription)
        parcel.writeString(startDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResumeSchoolExperience> {
        override fun createFromParcel(parcel: Parcel): ResumeSchoolExperience {
            return ResumeSchoolExperience(parcel)
        }

        override fun newArray(size: Int): Array<ResumeSchoolExperience?> {
            return arrayOfNulls(size)
        }
    }
}
