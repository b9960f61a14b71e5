/*
 * One sort option with an id, a name and a changeable selected flag, sent as a Parcelable or
 * through Java Serializable. In the parcel, id follows a presence flag, then comes name, then
 * selected after its own flag. The constructor must read them in that order.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * I position Bean 列表排序Bean
 */

data class OrderType(
    val id: Int? = 1,
    val name: String? = "",
    var selected: Boolean? = false
) : Parcelable, Serializable {
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(dest: Parcel, dest2: Int) {
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        // Copying the var into a local lets the compiler smart-cast it to a non-null Boolean after
        // the null check.
        val selected = this.selected
        if (selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (selected) 1 else 0))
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
