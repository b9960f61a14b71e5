/*
 * Holds counts of questions done and succeeded, plus a progress string.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class IntelligentTest(
    val doQuestion: Int = 0,
    val progress: String = "",
    val successQuestion: Int = 0
)
