/*
 * Immutable record of one question with its companies, jobs, tags, counts and identifiers.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

/**
 * Every property has a default, so missing values become zero, false, empty text or empty lists
 * rather than null.
 */
data class Question(
    val acceptRate: Float = 0.0f,
    val companys: List<Company> = listOf(),
    val difficulty: Int = 0,
    val isNew: Boolean = false,
    val jobs: List<Job> = listOf(),
    val postCount: Int = 0,
    val postPage: Int = 0,
    val questionId: Int = 0,
    val questionNo: String = "",
    val questionTitle: String = "",
    val questionUUid: String = "",
    val ranks: String = "",
    val tags: List<Tag> = listOf(),
    val topicUrl: String = "",
    val tpId: Int = 0,
    val tqId: Int = 0
)
