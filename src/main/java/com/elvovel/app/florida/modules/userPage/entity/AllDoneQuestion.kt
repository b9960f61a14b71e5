/*
 * Holds question counts and a progress string; every field has a default, so it can be built with
 * no arguments.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class AllDoneQuestion(
    val doQuestion: Int = 0,
    val progress: String = "",
    val successQuestion: Int = 0
)
