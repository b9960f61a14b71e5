/*
 * Holds a filter key and an optional string-to-string map, and flattens both into an Android
 * Parcel so the object can pass between components. writeToParcel and the Parcel constructor must
 * use the same order. That order is the key string, then a presence int, then, when that int is 1,
 * a size followed by alternating key and value strings.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.entity

import android.os.Parcel
import android.os.Parcelable

data class CommonFilter(
    val key: String?,
    val value: Map<String, String>?,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt().let { if (it != 0) {
            // A nonzero flag means writeToParcel wrote a map. A zero flag restores null rather
            // than an empty map.
            val length = parcel.readInt()
            // Entries read back from the parcel may be null
            val map = linkedMapOf<String?, String?>()
            // The map assignment reads its index argument first, so the key is taken before the
            // value. A size of 2 reads k1, v1, k2, v2.
            repeat(length) { map[parcel.readString()] = parcel.readString() }
            map as Map<String, String>
        } else {
            null
        } }
    )

    data class Value(
        val code: String?,
        val name: String?
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()
        ) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Value> {
            override fun createFromParcel(parcel: Parcel): Value {
                return Value(parcel)
            }

            override fun newArray(size: Int): Array<Value?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size tells the reader how many pairs follow. An empty map writes flag 1 and size
            // 0, and it reads back as an empty map, not null.
            dest.writeInt(value.size)
            value.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Parcel framework uses this creator to rebuild instances, and ListFilterInfo calls it
     * directly for its nested filters.
     */
    companion object CREATOR : Parcelable.Creator<CommonFilter> {
        override fun createFromParcel(parcel: Parcel): CommonFilter {
            return CommonFilter(parcel)
        }

        override fun newArray(size: Int): Array<CommonFilter?> {
            return arrayOfNulls(size)
        }
    }
}
