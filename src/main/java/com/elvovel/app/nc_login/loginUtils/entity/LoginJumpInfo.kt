/*
 * Carries a match flag, a URL and an information flag through a Parcel. The two booleans travel as
 * ints (1 or 0) with the string between them, so the read order in createFromParcel must match
 * writeToParcel exactly.
 */
package com.elvovel.app.nc_login.loginUtils.entity

import android.os.Parcel
import android.os.Parcelable

data class LoginJumpInfo(
    val hasMatch: Boolean = false,
    val url: String = "",
    val needInformation: Boolean = false
): Parcelable{
    companion object CREATOR : Parcelable.Creator<LoginJumpInfo> {
        override fun createFromParcel(parcel: Parcel): LoginJumpInfo {
            // The !! throws if the parcel holds null at the string slot; writeToParcel writes url,
            // a non-null String, there.
            return LoginJumpInfo(
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<LoginJumpInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (hasMatch) 1 else 0)
        parcel.writeString(url)
        parcel.writeInt(if (needInformation) 1 else 0)
    }

    override fun describeContents(): Int = 0
}
