/*
 * Request fields for reopening an existing paper; restart defaults to false.
 */
package com.elvovel.app.ncquestionbank.common.entity

data class ExistPaperRequest(
    val paperId: String? = null,//试卷ID
    val pageType: String? = null,
    val restart : Boolean = false,
    val testId: String? = null//测评ID
)
