/*
 * Wraps one page of blog answers together with its paging totals.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

data class BlogAnswerInfo(
    val blogs: List<BlogAnswer>,
    val hostBlogId: String,
    val pageCount: Int,
    val pageSize: Int,
    val totalCount: Int
)
