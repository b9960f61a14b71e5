/*
 * Subject holds a topic record whose fields all have defaults, and the nested SubjectX derives a
 * display label from two integer flags.
 */
package com.elvovel.app.florida.common.bean

data class Subject(
    val content: String = "",
    val hasPost: Boolean = false,
    val hasReward: Boolean = false,
    val id: Int = 0,
    val momentCount: Int = 0,
    val status: Int = 0,
    val uuid: String = "",
    val viewCount: Int = 0,
    val data: CommonItemData? = null
) : NCCommonItemBean {
    data class SubjectX(
        val content: String = "",
        val fullContent: String = "",
        val topFeedUuid: String = "",
        val id: Int = 0,
        val uuid: String = "",
        val subjectType: Int = 0,
        val tagId: String = "",
        val official: Int = 0,
        val hadVote: Int = 0,
    ) {
        /**
         * Only hadVote == 1 picks a vote label, and only official == 0 picks an ordinary one, so
         * hadVote 1 with official 2 yields the official vote label.
         */
        val topicTypeVar get() = if (hadVote == 1) {
            if (official == 0) "普通投票话题" else "官方投票话题"
        } else {
            if (official == 0) "普通话题" else "官方话题"
        }
    }
}
