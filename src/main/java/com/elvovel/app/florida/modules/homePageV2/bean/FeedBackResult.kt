/*
 * Wraps a required, mutable list of feedback reasons as a Parcelable.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedBackResult(
    val result: MutableList<FeedBackInfo>
) : Parcelable
