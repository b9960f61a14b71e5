/*
 * Progress of the latest test. Every field has a default, so a no-argument constructor exists.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.bean

data class LatestTestInfo(
    val createTime: Long = 0,
    val doneCount: Int = 0,
    val finish: Boolean = false,
    val paperName:String = "",
    val ratio: Int = 0,
    val tagId: Int = 0,
    val tagName: String="",
    val testId: Int = 0,
    val totalCount: Int = 0,
    val progress: Int = 0
)
