/*
 * Parcelable vote metadata whose nullable fields default to false, empty strings or zero.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteInfo(val isExpired: Boolean? = false,
                    val title: String? = "",
                    val type: String? = "",
                    val voteId: Int? = 0) : Parcelable
