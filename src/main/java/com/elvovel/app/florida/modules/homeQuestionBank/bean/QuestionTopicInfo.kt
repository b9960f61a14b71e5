/*
 * Holds one topic's fields; each defaults to zero or an empty string.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class QuestionTopicInfo(
    val id: Int = 0,
    val imgUrl: String = "",
    val name: String = "",
    val personCount: Int = 0,
    val questionCount: Int = 0,
    val taId: Int = 0,
    val url: String = ""
)
