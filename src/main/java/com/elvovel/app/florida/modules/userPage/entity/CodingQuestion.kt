/*
 * Holds coding-question counts and a progress string; every default lets it be built with no
 * arguments.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class CodingQuestion(
    val doQuestion: Int = 0,
    val progress: String = "",
    val successQuestion: Int = 0
)
