/*
 * Carries a comment to send: the target entity, user and comment, the text, and the anonymity and
 * quick-comment options. Every field has a default, and the var fields may change after creation.
 */
package com.elvovel.app.florida.modules.message.praiseCollect

import com.elvovel.app.florida.views.widgets.commentPanel.entity.QuickSendComment

data class CommentToData(
    val entityType: Int? = 0,
    var contentV2: String? = "",
    val entityId: Long? = 0L,
    var commentContent: String? = "",
    val toUserId: Int? = 0,
    val toCommentId: Long? = 0L,
    val toFeed: Boolean? = false,
    val placeholder: String? = "",
    var isAnonymous: Boolean = false,
    var quickCommentList: List<QuickSendComment>? = null,
    var extra: Map<String, Any>? = null,
)
