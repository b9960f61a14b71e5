package com.elvovel.app.florida.common.bean

/**
 * ## 投票结果信息
 */
data class VoteResult(
    /** 投票ID */
    val voteId: Int = 0,
    /** 宿主id */
    var hostId: Int = 0,
    /** 投票总票数 */
    val totalVoteCount: Int = 0,
    /** 投票总人数 */
    val totalVoteUserCount: Int = 0,
    /** 投票统计信息 */
    val voteStatisticsInfo: List<VoteStatisticsInfo>? = emptyList()
)
