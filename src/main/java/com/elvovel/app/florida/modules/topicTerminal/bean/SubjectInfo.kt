/*
 * Holds one topic's data, with defaults so that a partial payload still builds, and derives a
 * display label from the vote data and the official flag.
 */
package com.elvovel.app.florida.modules.topicTerminal.bean

import com.elvovel.app.nc_core.entity.feed.v1.Vote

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
    val vote: Vote? = null,          //投票话题数据
    val official: Int = 0,   //0为普通话题 其他为官方话题
    val activity: SubjectActivity? = null,
) {
    /**
     * This is recomputed on every read. For example, voteInfo present with official 3 gives
     * 官方投票话题.
     */
    val topicTypeVar: String
        get() {

            // A vote whose voteInfo is null counts as no vote.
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
