/*
 * paperId and paperName default to empty strings, testId to null.
 */
package com.elvovel.app.ncquestionbank.intelligent.bankpage.main.entity

data class MakeBannerVipPaperResult(
    val paperId: String? = "",
    val paperName: String? = "",
    val testId: Int? = null,
)
