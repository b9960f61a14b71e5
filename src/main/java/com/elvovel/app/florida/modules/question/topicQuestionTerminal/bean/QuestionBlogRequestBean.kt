/*
 * Request parameters for one page of answers to a question, whose GET path comes from the
 * annotation; page and order stay mutable for paging and re-sorting.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import com.elvovel.app.florida.newnetwork.KcRetrofit.annotation.Get
import com.elvovel.app.florida.newnetwork.KcRetrofit.bean.RequestBaseBean

@Get(path = "/blog/answer/query/v2")
data class QuestionBlogRequestBean(
    val qid: Int,
    var page: Int,
    val pageSize: Int = 10,
    var order: Int = ORDER_HOT,
    var languageTags: String = ""
) : RequestBaseBean() {
    /**
     * Codes sent as order: the default ORDER_HOT is 2 and ORDER_LASTED is 0.
     */
    companion object {
        const val ORDER_HOT = 2
        const val ORDER_LASTED = 0
    }
}
