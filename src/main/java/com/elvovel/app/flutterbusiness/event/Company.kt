/*
 * Holds a parcelable company id and name, both nullable. writeToParcel and createFromParcel handle
 * id first, then name. A null written by writeString reads back as null, so nulls survive the
 * round trip. CompanyInterviewQueSiftData calls these methods directly to nest a Company inline.
 */
package com.elvovel.app.flutterbusiness.event

import android.os.Parcel
import android.os.Parcelable

data class Company(
    val id: String? = "",
    val name: String? = "",
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<Company> {
        override fun createFromParcel(parcel: Parcel): Company {
            return Company(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Company?> {
            return arrayOfNulls(size)
        }
    }
}
