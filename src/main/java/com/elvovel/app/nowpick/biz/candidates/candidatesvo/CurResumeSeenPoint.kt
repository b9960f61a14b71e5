/*
 * Parcels a single non-null Int seen point as one raw int, so no presence flag is written and
 * createFromParcel reads that int straight back.
 */
package com.elvovel.app.nowpick.biz.candidates.candidatesvo

import android.os.Parcel
import android.os.Parcelable

data class CurResumeSeenPoint(
    val curSeenPoint: Int = 0,
): Parcelable {
    /**
     * Zero here means the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(curSeenPoint)
    }

    companion object CREATOR : Parcelable.Creator<CurResumeSeenPoint> {
        override fun createFromParcel(parcel: Parcel): CurResumeSeenPoint {
            return CurResumeSeenPoint(parcel.readInt())
        }

        override fun newArray(size: Int): Array<CurResumeSeenPoint?> {
            return arrayOfNulls(size)
        }
    }
}
