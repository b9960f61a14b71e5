/*
 * A Parcelable wrapper around one remaining duration, defaulting to zero.
 */
package com.elvovel.app.florida.modules.interreview.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class InterReviewUploadBalance(
    var remainingDuration:Long = 0
): Parcelable
