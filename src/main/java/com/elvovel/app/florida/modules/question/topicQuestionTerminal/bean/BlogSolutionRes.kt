/*
 * One page of blogs, with paging and total counts and a host blog id.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import com.elvovel.app.florida.common.bean.Blog

data class BlogSolutionRes(
    val blogs: List<Blog>,
    val hostBlogId: String,
    val pageCount: Int,
    val pageSize: Int,
    val totalCount: Int
)
