package com.elvovel.app.ncquestionbank.common.entity

// 题目的用户评论状态信息
data class QuestionUserCommentInfo(
    var commentContent: String? = null,
    var commentCount: Int? = null,
    var commentId: String? = null,
    var hasComment: Boolean? = null, // true:评论过
)
