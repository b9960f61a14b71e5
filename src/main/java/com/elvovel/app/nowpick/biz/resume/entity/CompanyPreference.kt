/*
 * Carries two string lists and two free-text strings describing preferred careers, overtime and
 * company sizes, and moves them through a Parcel. The writes and the constructor's reads must stay
 * in the same order.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 求职意愿
 */
data class CompanyPreference(
    val careerPreference: List<String>? = null,
    val careerPreferenceDetail: String? = null,
    val companyOvertime: String? = null,
    val companyScales: List<String>? = null
): Parcelable {
    /**
     * createStringArrayList is the counterpart of writeStringList: a list written as null comes
     * back as null, and an empty list comes back empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    /**
     * This write order must match the Parcel constructor's reads field for field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(careerPreference)
        parcel.writeString(careerPreferenceDetail)
        parcel.writeString(companyOvertime)
        parcel.writeStringList(companyScales)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CompanyPreference> {
        override fun createFromParcel(parcel: Parcel): CompanyPreference {
            return CompanyPreference(parcel)
        }

        override fun newArray(size: Int): Array<CompanyPreference?> {
            return arrayOfNulls(size)
        }
    }
}
