/*
 * Wraps a nullable success flag and parcels it with a leading presence int, so null survives the
 * round trip, which a single boolean int could not express.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info

import android.os.Parcel
import android.os.Parcelable

data class SuccessResult(
        val success: Boolean? = false
) : Parcelable {
    // First int marks presence, second holds the value
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 })

    /**
     * Example: null writes just 0; true writes 1 then 1; false writes 1 then 0, and the reader
     * stops after the first int when it is 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (success == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (success) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SuccessResult> {
            override fun createFromParcel(parcel: Parcel) = SuccessResult(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SuccessResult>(size)
        }
    }
}
