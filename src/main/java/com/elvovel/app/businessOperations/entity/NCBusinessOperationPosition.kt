/*
 * Carries a position name and an optional string-keyed map of values across a Parcel. The map is
 * written as a presence flag, a size and then key/value pairs, where each value goes through
 * Parcel.writeValue. Each value must therefore be of a type that writeValue supports. The reader
 * rebuilds the entries into a LinkedHashMap in the order they were written, and it resolves values
 * with this class's class loader.
 */
package com.elvovel.app.businessOperations.entity

import android.os.Parcel
import android.os.Parcelable

data class NCBusinessOperationPosition(val name: String? = null, val data: Map<String, Any?>? = null): Parcelable {
    override fun describeContents(): Int {
       return 0
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(name)
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(data.size)
            for ((key, value) in data) {
                out.writeString(key)
                out.writeValue(value)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NCBusinessOperationPosition> = object :
            Parcelable.Creator<NCBusinessOperationPosition> {
            override fun createFromParcel(parcel: Parcel): NCBusinessOperationPosition {
                val name = parcel.readString()
                var map: MutableMap<String?, Any?>? = null
                if (parcel.readInt() != 0) {
                    // A LinkedHashMap keeps the entries in the order the writer's iteration
                    // produced.
                    map = LinkedHashMap()
                    val mapSize = parcel.readInt()
                    for (i in 0 until mapSize) {
                        // readString may return null, which is why the map is keyed by String?
                        // until the cast below.
                        map[parcel.readString()] =
                            parcel.readValue(NCBusinessOperationPosition::class.java.getClassLoader())
                    }
                }
                @Suppress("UNCHECKED_CAST")
                return NCBusinessOperationPosition(name, map as Map<String, Any?>?)
            }

            override fun newArray(i: Int): Array<NCBusinessOperationPosition?> {
                return arrayOfNulls(i)
            }
        }
    }
}
