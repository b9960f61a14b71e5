/*
 * Wraps a list of FeedBackInfo entries and parcels them as a count followed by each entry's fields
 * written inline.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

import android.os.Parcel
import android.os.Parcelable

//该类有自定义序列化方法
data class FeedBackResult(val result: List<FeedBackInfo>): Parcelable {
    /**
     * The leading int sizes the list. For example, 2 means two FeedBackInfo records are read back
     * to back from the parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().let { count ->
                ArrayList<FeedBackInfo>(count).apply {
                    for (i in 0 until count){
                        add(FeedBackInfo.createFromParcel(parcel))
                    }
                }
            }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(result.size)
        // Each entry is written without any type header, so reading must go through
        // FeedBackInfo.createFromParcel directly.
        result.forEach { it.writeToParcel(parcel, flags) }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackResult> {
        override fun createFromParcel(parcel: Parcel): FeedBackResult {
            return FeedBackResult(parcel)
        }

        override fun newArray(size: Int): Array<FeedBackResult?> {
            return arrayOfNulls(size)
        }
    }
}
