/*
 * Records attempted and successful question counts plus progress text, defaulting to zero and
 * empty.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class CodingQuestion(
    val doQuestion: Int = 0,
    val progress: String = "",
    val successQuestion: Int = 0
)
