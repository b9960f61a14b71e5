/*
 * Holds a topic's details and sorts it into one of five labels through getTopicTypeVar.
 */
package com.elvovel.app.florida.modules.topicTerminal.entity

import com.elvovel.app.nowcoderuilibrary.CardUnit.Classes.SingleSelectVoteView

/**
 * 话题详细信息
 */
data class SubjectInfo(
    val content: String = "",
    val id: Int = 0,
    val isFeedAdmin: Boolean = false,
    var isFollow: Boolean = false,
    val momentCount: Int = 0,
    val topFeedUuid: String = "",
    val uuid: String = "",
    val viewCount: Int = 0,
    var ext: String? = null,
    val jumpLink: SubjectGotoAction? = null,
    val vote: SingleSelectVoteView.Vote? = null,
    val official: Int = 0,
    val activity: SubjectActivity? = null,
    val activityPrizeIcon: String? = null,
    val subjectBusiness: SubjectBusinessInfo? = null,
    val buttonName: String? = null,
    val buttonUrl: String? = null,
    val business: Int? = null
) {

    /**
     * True only when business is exactly 1; null or any other value gives false.
     */
    private val isBusinessSubject: Boolean
        get() = if (business != null) {
            business == 1
        } else {
            false
        }


    @Suppress("SpellCheckingInspection")
    fun getTopicTypeVar(): String {
        // The business check comes before the vote and official checks, so business = 1 with a
        // vote still returns 商业话题.
        if (isBusinessSubject) {
            return "商业话题"
        }
        // A topic counts as a vote topic only when vote and its voteInfo are both non-null;
        // official 0 means ordinary, any other value means official.
        return if (vote?.voteInfo != null) {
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
    }
}
