/*
 * A Parcelable holder for three nullable strings. writeToParcel and createFromParcel must keep the
 * same field order (dolphin_var, trackId, entityId), because the parcel is read back by position.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class ExtraInfo(
    val dolphin_var: String?,
    val trackId: String?,
    val entityId: String?,
) : Parcelable{
    companion object CREATOR : Parcelable.Creator<ExtraInfo> {
        /**
         * Each readString may return null, which matches the nullable properties written by
         * writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): ExtraInfo {
            return ExtraInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<ExtraInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(dolphin_var)
        out.writeString(trackId)
        out.writeString(entityId)
    }
}
