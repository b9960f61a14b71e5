/*
 * Holds one recommended job as an id and name pair and flattens it to a Parcel as two strings,
 * read back in the order they are written.
 */
package com.elvovel.app.florida.modules.userInfo.registerprocesscompletionv2.info

import android.os.Parcel
import android.os.Parcelable

data class RecommendJobsInfo(
        val careerJobId: String,
        val careerJobName: String
) : Parcelable {
    /**
     * The !! makes reading throw a NullPointerException if the parcel holds null here;
     * writeToParcel cannot produce that, since both fields are non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(careerJobId)
        parcel.writeString(careerJobName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RecommendJobsInfo> {
            override fun createFromParcel(parcel: Parcel) = RecommendJobsInfo(parcel)

            override fun newArray(size: Int) = arrayOfNulls<RecommendJobsInfo>(size)
        }
    }
}
