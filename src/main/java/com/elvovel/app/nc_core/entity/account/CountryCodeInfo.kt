/*
 * Carries a country code with its display name and writes both strings to an Android Parcel,
 * reading them back in the same order.
 */
package com.elvovel.app.nc_core.entity.account

import android.os.Parcel
import android.os.Parcelable

data class CountryCodeInfo(
    val code: String = "",
    val name: String = ""
) : Parcelable {
        /**
         * Throws a null pointer exception if either string read from the parcel is null.
         */
        constructor(parcel: Parcel) : this(
            code = parcel.readString()!!,
            name = parcel.readString()!!
        )

        /**
         * The named companion CREATOR is the static field that Android looks up to rebuild
         * instances.
         */
        companion object CREATOR : Parcelable.Creator<CountryCodeInfo> {
            override fun createFromParcel(parcel: Parcel): CountryCodeInfo {
                return CountryCodeInfo(parcel)
            }

            override fun newArray(size: Int): Array<CountryCodeInfo?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
        }

}
