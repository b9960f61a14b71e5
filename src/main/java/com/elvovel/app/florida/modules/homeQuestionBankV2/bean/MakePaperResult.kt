/*
 * Result of making a paper; every field is nullable, and testId defaults to null.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.bean

data class MakePaperResult(
    val paperId: String? = "",
    val paperName: String? = "",
    val testId: String? = null
)
