/*
 * Holds a reason string, a score string and an optional map, and parcels only the two strings,
 * reason first and then score.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class DolphinSearchVo(
    val reason: String,
    val score: String,
    val extraInfo: Map<String, Any>? = null,
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    // extraInfo is not written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reason)
        parcel.writeString(score)
    }

    companion object CREATOR : Parcelable.Creator<DolphinSearchVo> {
        override fun createFromParcel(parcel: Parcel): DolphinSearchVo {
            // After reading, extraInfo always takes its default of null, and a null string from
            // the parcel becomes an empty string.
            return DolphinSearchVo(
                parcel.readString() ?: "",
                parcel.readString() ?: "",
            )
        }

        override fun newArray(size: Int): Array<DolphinSearchVo?> {
            return arrayOfNulls(size)
        }
    }
}
