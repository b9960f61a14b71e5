/*
 * Holds recording limits and upload location strings read from JSON under the SerializedName keys,
 * and passes them as a Parcel. The three longs are written first and the three strings after them,
 * and createFromParcel reads them back in that same order.
 */
package com.elvovel.app.interreview.entity

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class InterReviewRecordConfig(
    @field:SerializedName("recordingDurationLimit")
    var maxDuration: Long = 0,
    @field:SerializedName("fileSizeLimit")
    var maxSize: Long = 0,
    @field:SerializedName("remainingDuration")
    var reviewId: Long = 0,
    @field:SerializedName("bucket")
    val ossBucket: String? = null,
    @field:SerializedName("path")
    val ossPath: String? = null,
    @field:SerializedName("host")
    val ossHost: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<InterReviewRecordConfig> {
        /**
         * This order must stay in step with writeToParcel. The three longs share a type, so
         * swapping two reads would silently exchange their values.
         */
        override fun createFromParcel(parcel: Parcel): InterReviewRecordConfig {
            return InterReviewRecordConfig(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<InterReviewRecordConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(maxDuration)
        parcel.writeLong(maxSize)
        parcel.writeLong(reviewId)
        parcel.writeString(ossBucket)
        parcel.writeString(ossPath)
        parcel.writeString(ossHost)
    }

    override fun describeContents(): Int {
        return 0
    }
}
