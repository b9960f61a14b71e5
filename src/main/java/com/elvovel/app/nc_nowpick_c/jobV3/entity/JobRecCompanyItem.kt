/*
 * Carries one recommended-company entry across Android parcels. The secondary constructor reads
 * the seven fields in exactly the order writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor, so both sides must change together.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

data class JobRecCompanyItem(
    val batchName: String? = null,
    val content: String? = null,
    val careerJobName: String? = null,
    val companyId: Int = 0,
    val companyLogo: String? = null,
    val companyName: String? = null,
    val router: String? = null
) : Parcelable {
    /**
     * Reads are positional, so swapping two readString calls would silently put one string into
     * another field; a null string written by writeString comes back as null, not as an error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(batchName)
        dest.writeString(content)
        dest.writeString(careerJobName)
        dest.writeInt(companyId)
        dest.writeString(companyLogo)
        dest.writeString(companyName)
        dest.writeString(router)
    }

    companion object CREATOR : Parcelable.Creator<JobRecCompanyItem> {
        override fun createFromParcel(parcel: Parcel): JobRecCompanyItem {
            return JobRecCompanyItem(parcel)
        }

        override fun newArray(size: Int): Array<JobRecCompanyItem?> {
            return arrayOfNulls(size)
        }
    }
}
