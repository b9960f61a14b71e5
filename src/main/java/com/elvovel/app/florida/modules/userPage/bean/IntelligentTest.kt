/*
 * Tracks attempted and successful question counts and a progress string, each with a zero or empty
 * default.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class IntelligentTest(
    val doQuestion: Int = 0,
    val progress: String = "",
    val successQuestion: Int = 0
)
