/*
 * Holds one blog answer with its author, counts and like state; every property has a default, so
 * an instance can be built with no arguments.
 */
package com.elvovel.app.florida.modules.question.topicQuestionTerminal.bean

data class BlogAnswer(
    val commentCnt: Int = 0,
    val content: String = "",
    val createTime: String = "",
    val followCnt: Int = 0,
    val hasMore: Boolean = false,
    val headUrl: String = "",
    val honorLevel: Int = 0,
    val id: Int = 0,
    val isLiked: Boolean = false,
    val likeCnt: Int = 0,
    val recommended: Boolean = false,
    val settingUrl: String = "",
    val title: String = "",
    val uid: Int = 0,
    val userName: String = "",
    val uuid: String = ""
)
