/*
 * Data holder for a tag's practice figures; every field is nullable and defaults to null.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity

data class DailyPracticeInfo(
    val jobId: Int? = null,
    val parentTagId: Int? = null,
    val percentage: Int? = null,
    val practiceCount: Int? = null,
    val tagId: String? = null,
    val tagName: String? = null,
)
