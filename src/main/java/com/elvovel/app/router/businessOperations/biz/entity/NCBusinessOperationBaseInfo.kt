/*
 * Holds the name, id and route string of a business operation and flattens them into a Parcel as
 * three nullable strings. The secondary constructor reads them back in the order writeToParcel
 * writes them, because Parcel fields carry no names.
 */
package com.elvovel.app.router.businessOperations.biz.entity

import android.os.Parcel
import android.os.Parcelable

data class NCBusinessOperationBaseInfo(
    val actName: String? = null,
    val actId: String? = null,
    val actRouter: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A null field is written as a null marker, and readString returns null for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actName)
        parcel.writeString(actId)
        parcel.writeString(actRouter)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NCBusinessOperationBaseInfo> {
        override fun createFromParcel(parcel: Parcel): NCBusinessOperationBaseInfo {
            return NCBusinessOperationBaseInfo(parcel)
        }

        override fun newArray(size: Int): Array<NCBusinessOperationBaseInfo?> {
            return arrayOfNulls(size)
        }
    }
}
