/*
 * Holds a vote's totals and per-option statistics; only hostId can be reassigned.
 */
package com.elvovel.app.nc_core.entity.feed.v1

data class VoteResult(
	val voteId: Int = 0,
	var hostId: Int = 0,
	val totalVoteCount: Int = 0,
	val totalVoteUserCount: Int = 0,
	val voteStatisticsInfo: List<VoteStatisticsInfo>? = emptyList()
)
