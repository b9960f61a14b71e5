/*
 * Holds one order type option (id, name, mutable selected flag) that can pass through an Android
 * Parcel or Java serialization. The Parcel constructor must read fields in the same order
 * writeToParcel writes them: id, name, selected.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

data class OrderType(
    val id: Int? = 1,
    val name: String? = "",
    var selected: Boolean? = false,
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
        parcel.readInt()
    },
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
        parcel.readInt() != 0
    }) {
    }

    override fun writeToParcel(pcl: Parcel, flag: Int) {

        if (id == null) {
            pcl.writeInt(0)
        } else {
            pcl.writeInt(1)
            pcl.writeInt(id)
        }

        pcl.writeString(name)

        if (selected == null) {
            pcl.writeInt(0)
        } else {
            pcl.writeInt(1)
            // After its non-null marker of 1, selected is written as 1 or 0, so true writes 1 then
            // 1.
            pcl.writeInt(if (selected!!) 1 else 0)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderType> {
        override fun createFromParcel(parcel: Parcel): OrderType {
            return OrderType(parcel)
        }

        override fun newArray(size: Int): Array<OrderType?> {
            return arrayOfNulls(size)
        }
    }
}
