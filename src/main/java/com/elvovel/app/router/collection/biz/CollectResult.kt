/*
 * Pairs a follow type code with a count as the outcome of a collect action, and makes it
 * Parcelable. Both ints are written and read back in the same order, followType first. Swapping
 * either side would silently exchange the two values.
 */
package com.elvovel.app.router.collection.biz

import android.os.Parcel
import android.os.Parcelable

data class CollectResult(val followType: Int,
                         val count: Int): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(followType)
        parcel.writeInt(count)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CollectResult> {
        override fun createFromParcel(parcel: Parcel): CollectResult {
            return CollectResult(parcel)
        }

        override fun newArray(size: Int): Array<CollectResult?> {
            return arrayOfNulls(size)
        }
    }
}
