/*
 * Parcelable vote with its options. totalUserCount, hostVote and hasVote are mutable, so one
 * instance can be updated in place while the rest stays fixed.
 */
package com.elvovel.app.nowcoderuilibrary.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class VoteDetail(
    val id: Int? = null,
    val title: String? = null,
    val type: Int? = null,
    val expired: Boolean? = false,
    var totalUserCount: Int? = null,
    var hostVote: List<Int>? = null,
    val voteOptions: List<VoteOption>? = null,
    var hasVote: Boolean? = false
) : Parcelable
