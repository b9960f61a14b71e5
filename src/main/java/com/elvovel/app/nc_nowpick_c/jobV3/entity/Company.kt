package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A company of a special recruiting activity: logo, name, open jobs, comma-separated tags and the
 * activity page of the company. CREATOR is public because JobSpecialPerformance reads companies
 * from its own parcel.
 */
data class Company(
    val actCompanyUrl: String? = "",
    val companyId: Int? = 0,
    val companyName: String? = "",
    val jobNumber: Int? = 0,
    val logo: String? = "",
    val tags: String? = ""
) : Parcelable {

    /**
     * The write order must match the read order in CREATOR, field by field. writeValue keeps a
     * null Int as null, which writeInt could not do.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actCompanyUrl)
        parcel.writeValue(companyId)
        parcel.writeString(companyName)
        parcel.writeValue(jobNumber)
        parcel.writeString(logo)
        parcel.writeString(tags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Company> = object : Parcelable.Creator<Company> {
            // readValue with as? Int gives null for a null or non-Int value instead of throwing.
            override fun createFromParcel(parcel: Parcel) = Company(
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readValue(Int::class.java.classLoader) as? Int,
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<Company?> = arrayOfNulls(size)
        }
    }
}
