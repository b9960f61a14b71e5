/*
 * Wraps one nullable InterReviewChatItem in a single immutable value.
 */
package com.elvovel.app.florida.modules.interreview.entity

data class InterReviewAddCommentEvent(
    val chatItem: InterReviewChatItem?
)
