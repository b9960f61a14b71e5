/*
 * Holds an optional map of extra info, a reason string and an optional score, and passes them as a
 * Parcelable, with writeToParcel and the Parcel constructor using the same field order. The map is
 * sent as a flag, an entry count and alternating key and value records, so its values must be of
 * types that Parcel.writeValue accepts.
 */
package com.elvovel.app.nowpick.biz.resume.entity

import android.os.Parcel
import android.os.Parcelable

data class DolphinSearchRes(
    val extraInfo: Map<String, Any?>? = null,
    val reason: String? = null,
    val score: Double? = null
) : Parcelable {
    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        parcel.run {
            if (readInt() != 0) {
                val size = readInt()
                // The LinkedHashMap keeps entries in the order they were written and is pre-sized
                // to the count.
                LinkedHashMap<String, Any?>(size).apply {
                    repeat(size) {
                        // Keys are written from non-null String keys, so the !! holds for parcels
                        // this class produced; values are resolved with this class's class loader.
                        put(readString()!!, readValue(DolphinSearchRes::class.java.classLoader))
                    }
                }
            } else {
                null
            }
        },
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (extraInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(extraInfo.size)
            // For a map of "a" to 1, this writes flag 1, count 1, then "a" and the tagged value.
            extraInfo.forEach { (key, value) ->
                parcel.writeString(key)
                parcel.writeValue(value)
            }
        }
        parcel.writeString(reason)
        if (score == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The score uses the same flag-then-value scheme, so a missing score reads back as
            // null rather than 0.0.
            parcel.writeDouble(score)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DolphinSearchRes> {
        override fun createFromParcel(parcel: Parcel): DolphinSearchRes {
            return DolphinSearchRes(parcel)
        }

        override fun newArray(size: Int): Array<DolphinSearchRes?> {
            return arrayOfNulls(size)
        }
    }
}
