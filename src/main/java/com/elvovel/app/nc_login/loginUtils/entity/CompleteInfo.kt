/*
 * Carries a status int and a boolean flag through a Parcel. It writes the int first, then the flag
 * as 1 or 0, and createFromParcel reads them back in that order.
 */
package com.elvovel.app.nc_login.loginUtils.entity

import android.os.Parcel
import android.os.Parcelable

data class CompleteInfo(
    val status: Int = 2,
    val additionsBeEmpty: Boolean = false
): Parcelable {
    companion object CREATOR : Parcelable.Creator<CompleteInfo> {
        override fun createFromParcel(parcel: Parcel): CompleteInfo {
            // Reads in write order; any nonzero int decodes as true.
            return CompleteInfo(parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CompleteInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(if (additionsBeEmpty) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
