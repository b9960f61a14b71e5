/*
 * Describes one problem entry; every property except questionId and topicType is nullable, and
 * topicType is mutable with a default of question.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

data class Problem(
    val acceptRate: String? = "",
    val blogCnt: Int? = 0,
    val difficulty: Int? = 0,
    val passStatus: Int? = 0,
    val problemNo: String? = "",
    val questionId: Int = 0,
    val title: String? = "",
    var topicType: String = "question",
)
