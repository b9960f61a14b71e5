/*
 * Holds the fields a topic card needs: a Subject plus optional item data and extra info, exposed
 * as an NCCommonItemBean so it can sit among other common items. Subject keeps paired count fields
 * and picks whichever is positive for display.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.v1.Vote

/**
 * 话题卡需要的字段
 */
data class SubjectCard(
    val subject: Subject = Subject(),
    val data: CommonItemDataV2<out NCCommonItemBean>? = null,
    var dolphinExtraInfo: Post.DolphinExtraInfo = Post.DolphinExtraInfo(),
) : NCCommonItemBean {
    data class Subject(
        val content: String = "",
        val fullContent: String = "",
        val momentCnt: Int = 0,
        val momentCount: Int = 0,
        val viewCnt: Int = 0,
        val viewCount: Int = 0,
        val uuid: String = "",
        val id: Long = 0,
        val subjectLogo: String = "",
        val subjectType: Int = 0,
        val tagId: Int = 0,
        val vote: Vote? = null,
        val official : Int = 0,
        val ext: String? = null
    ) {
        /**
         * Picks one of four labels: the vote-topic pair when vote.voteInfo is non-null, else the
         * plain pair; within each, official 0 gives the ordinary label and any other value the
         * official one.
         */
        fun getTopicTypeVar() : String {
            val str: String = if (vote?.voteInfo != null) {
                if (official == 0) {
                    "普通投票话题"
                } else {
                    "官方投票话题"
                }
            } else {
                if (official == 0) {
                    "普通话题"
                } else {
                    "官方话题"
                }
            }
            return str
        }

        fun getViewCountDisplay() :Int {
            // viewCnt wins only when positive; at 0 or below, viewCount is returned as is, e.g.
            // viewCnt 0 and viewCount 12 gives 12.
            return if (viewCnt > 0) {
                viewCnt
            } else {
                viewCount
            }
        }

        fun momentCount() :Int {
            // Same rule as the view count: momentCnt when positive, else momentCount.
            return if (momentCnt > 0) {
                momentCnt;
            } else {
                momentCount
            }
        }
    }
}
