/*
 * Parcelable feed vote data whose fields are nullable and default to false, empty lists or null.
 */
package com.elvovel.app.nc_core.entity.feed.v1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Vote(val hasVote: Boolean? = false,
                val hostVote: List<Int?>? = emptyList(),
                val voteInfo: VoteInfo? = null,
                val voteOptions: List<VoteOption>? = emptyList(),
                val voteStatisticsInfo: List<VoteStatisticsInfo>? = emptyList(),
                val defaultText:String? = null) : Parcelable {
    fun getSubjectPublishDefaultText(optionTitle: String): String {
        // Every "{0}" in defaultText is replaced. For example, "Pick {0}" with "A" gives "Pick A";
        // without defaultText, a fixed prefix is joined to the title.
        return if (defaultText != null) {
            defaultText.replace("{0}", optionTitle)
        } else {
            "我选$optionTitle"
        }
    }
}
