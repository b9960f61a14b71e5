/*
 * Wraps a single long count of remaining duration so it can be passed as a Parcel.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable

data class InterReviewUploadBalance(
    var remainingDuration: Long = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InterReviewUploadBalance> {
        override fun createFromParcel(parcel: Parcel): InterReviewUploadBalance {
            return InterReviewUploadBalance(
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<InterReviewUploadBalance?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The field is a non-null long, so no presence flag is written, unlike the nullable
        // numbers in InterReviewEntity.
        parcel.writeLong(remainingDuration)
    }

    override fun describeContents(): Int {
        return 0
    }
}
