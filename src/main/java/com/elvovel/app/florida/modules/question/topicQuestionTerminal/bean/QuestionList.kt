/*
 * Holds a list of problems, plus history flag and topic type.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

data class QuestionList(
    val hasHistory: Boolean = false,
    var problemList: List<Problem> = listOf(),
    val topicType: String = "question"
)
