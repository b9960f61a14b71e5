/*
 * Holds a company id and name, parceled by hand as two strings.
 */
package com.elvovel.app.florida.modules.feed.publish.internalReferral.entity

import android.os.Parcel
import android.os.Parcelable

data class SuggestCompany(val companyId: String? = null, val companyName: String? = null): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companyId)
        parcel.writeString(companyName)
    }

    companion object CREATOR : Parcelable.Creator<SuggestCompany> {
        /**
         * Reads companyId and then companyName, matching the write order in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): SuggestCompany {
            return SuggestCompany(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SuggestCompany?> {
            return arrayOfNulls(size)
        }
    }
}
