/*
 * Mutable record of a last show time, a view count and a complete-card type code, parcelled by
 * hand.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

data class WantViewShowTime(
    var lastShowTime: Long = 0L,
    var viewCount: Int = 0,
    var completeCardType: Int = 0,
): Parcelable {
    override fun describeContents() = 0

    /**
     * The write order (long, int, int) must match the reads in createFromParcel; all three fields
     * are non-null, so no presence flags are needed.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(lastShowTime)
        out.writeInt(viewCount)
        out.writeInt(completeCardType)
    }

    class Creator : Parcelable.Creator<WantViewShowTime> {
        override fun createFromParcel(parcel: Parcel) = WantViewShowTime(
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<WantViewShowTime>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WantViewShowTime> = Creator()
    }
}
