/*
 * Carries attempted and successful question counts plus progress text; every field defaults to
 * zero or empty.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class AllDoneQuestion(
    val doQuestion: Int = 0,
    val progress: String = "",
    val successQuestion: Int = 0
)
