/*
 * Holds a question's analysis text, an optional video id and a tag list, where each tag has an
 * optional id and name.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

data class QuestionAnalysisInfo (
    val analysisInfo: String? = null,
    val polyvVideoId: String? = null,
    val tags: List<Tag>? = null,
) {
    data class Tag (
        val id: Int? = null,
        val name: String? = null
    )
}
