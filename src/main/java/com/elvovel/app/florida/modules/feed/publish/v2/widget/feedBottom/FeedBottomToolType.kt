package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom

/**
 * The tools of the feed publish bottom bar.
 */
enum class FeedBottomToolType {
    IMAGE,
    EMOJI,
    VOTE,
    CLOCK,
    CIRCLE,
    LINK,
    MOOD,
    SALARY,
    INNER_REFERRAL,
    AI_IMG,
    PUBLISH_POST
}
