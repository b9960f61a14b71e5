/*
 * Parcelable per-option vote tally; percent is kept as a string.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteStatisticsInfo(
	val count: Int? = 0,
	val optionId: Int? = 0,
	val percent: String? = ""
):Parcelable
