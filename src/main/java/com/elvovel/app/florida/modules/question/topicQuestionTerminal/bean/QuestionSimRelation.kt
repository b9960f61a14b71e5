/*
 * Summary of a related question, Serializable so it can go through Java serialization.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

import java.io.Serializable

data class QuestionSimRelation(
    val difficulty: Int,
    val id: Int,
    val title: String = "",
    val paperName: String = "",
    val uuid: String = "",
    val companyName: String = "",
) : Serializable
