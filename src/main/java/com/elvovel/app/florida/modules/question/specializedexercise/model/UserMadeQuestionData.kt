/*
 * Nullable counts of done and correct questions, with the correct ratio kept as text.
 */
package com.elvovel.app.florida.modules.question.specializedexercise.model

data class UserMadeQuestionData(
    val doneQuestionNum: Int? = null,
    val rightNum: Int? = null,
    val rightRatio: String? = null
)
