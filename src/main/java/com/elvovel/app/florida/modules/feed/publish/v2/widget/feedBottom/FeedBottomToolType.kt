package com.elvovel.app.florida.modules.feed.publish.v2.widget.feedBottom

import com.elvovel.app.florida.modules.feed.publish.v2.FeedMount

/**
 * The tools of the feed publish bottom bar. [mount] is the attachment a tool adds to the post
 * (null for tools that add none).
 */
enum class FeedBottomToolType(val mount: FeedMount? = null) {
    IMAGE(FeedMount.IMAGE),
    /**
     * EMOJI, AI_IMG and PUBLISH_POST keep the null default: they add no attachment to the post.
     */
    EMOJI,
    VOTE(FeedMount.VOTE),
    CLOCK(FeedMount.CLOCK),
    CIRCLE(FeedMount.CIRCLE),
    LINK(FeedMount.LINK),
    MOOD(FeedMount.MOOD),
    SALARY(FeedMount.SALARY),
    INNER_REFERRAL(FeedMount.INTERNAL_REFERRAL),
    AI_IMG,
    PUBLISH_POST
}
