/*
 * Holds one nullable answer-status flag, which is null when not supplied.
 */
package com.elvovel.app.ncquestionbank.intelligent.solve.entity

data class AnswerStatusInfo(
    val answerStatus: Boolean? = null
)
