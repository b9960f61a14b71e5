/*
 * Carries a nullable map from string keys to edited chat items.
 */
package com.elvovel.app.florida.modules.interreview.entity

data class InterReviewContentEditedEvent(
    val modifiedItems: Map<String, InterReviewChatItem>?
)
