/*
 * Holds one nullable image string and moves it through an Android Parcel. The Parcel constructor
 * reads back the single string that writeToParcel writes. CREATOR rebuilds instances from a
 * parcel, and DeliverProgressEntity also uses it for each company in its list.
 */
package com.elvovel.app.florida.modules.userProfile.model

import android.os.Parcel
import android.os.Parcelable

data class DeliverCompany(
    val image: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A company takes up one string slot in the parcel, so any reader must take it in exactly
        // this position.
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliverCompany> {
        override fun createFromParcel(parcel: Parcel): DeliverCompany {
            return DeliverCompany(parcel)
        }

        override fun newArray(size: Int): Array<DeliverCompany?> {
            return arrayOfNulls(size)
        }
    }
}
