/*
 * Carries the id of a deleted review through a Parcel as one nullable string, so writeToParcel and
 * createFromParcel must both handle just that single field.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable

data class InterReviewDeletedEvent(
    val reviewId: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // writeString accepts null, and readString in createFromParcel returns it as null again.
        parcel.writeString(reviewId)
    }

    companion object CREATOR : Parcelable.Creator<InterReviewDeletedEvent> {
        override fun createFromParcel(parcel: Parcel) =
            InterReviewDeletedEvent(
                parcel.readString()
            )

        override fun newArray(size: Int): Array<InterReviewDeletedEvent?> {
            return arrayOfNulls(size)
        }
    }
}
