/*
 * Holds recording limits and an upload destination (bucket, path, host) read from JSON by Gson,
 * and is Parcelable so it can be passed in a Bundle.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterReviewRecordConfig(@SerializedName("recordingDurationLimit") var maxDuration:Long = 0,
                                   @SerializedName("fileSizeLimit") var maxSize:Long = 0,
                                   @SerializedName("remainingDuration") var reviewId:Long = 0,
                                   @SerializedName("bucket") val ossBucket:String? = null,
                                   @SerializedName("path") val ossPath:String? = null,
                                   @SerializedName("host") val ossHost:String? = null): Parcelable
