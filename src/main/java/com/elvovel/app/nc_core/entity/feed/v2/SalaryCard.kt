/*
 * A parcelable card of five optional strings (company, job, salary, eduLevel and city), written to
 * and read from the parcel in one fixed order.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcel
import android.os.Parcelable

data class SalaryCard(
    val company: String? = "",
    val job: String? = "",
    val salary: String? = null,
    val eduLevel: String? = null,
    val city: String? = null,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(company)
            writeString(job)
            writeString(salary)
            writeString(eduLevel)
            writeString(city)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static field that Parcel unmarshalling
     * looks up. It reads the strings in the same order writeToParcel writes them, so a company
     * written as null comes back as null rather than the empty default.
     */
    companion object CREATOR : Parcelable.Creator<SalaryCard> {
        override fun createFromParcel(parcel: Parcel): SalaryCard {
            return SalaryCard(
                parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SalaryCard?> {
            return arrayOfNulls(size)
        }
    }
}
