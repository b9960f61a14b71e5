/*
 * Holds the tags returned by the evaluation tag endpoint; every field is nullable.
 */
package com.elvovel.app.florida.modules.company.evaluate.entity

data class EvaluateTagsInfo(
    val result: List<EvaluateTag>?,
) {
    data class EvaluateTag(
        val companyId: String?,
        val count: Int?,
        val id: String?,
        val word: String? = "",
    )
}
