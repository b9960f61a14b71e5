/*
 * Wraps a question with follow and shield flags. The done flag is declared in the body, so it is
 * left out of equality, copy and toString.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

data class IntelligentQuestionInfo (
    var isFollowed: Boolean? = null,
    val questionInfo: QuestionInfo? = null,
    var shield: Boolean? = null,
) {
    var done : Boolean = false
}
