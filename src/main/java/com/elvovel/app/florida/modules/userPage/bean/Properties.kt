/*
 * Holds per-tag answer statistics; every field has a default, so a no-argument instance holds
 * zeros, false and empty strings.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class Properties(
    val avgDiff: Int = 0,
    val bigSkillTag: Boolean = false,
    val maximumScore: String = "",
    val rightCnt: Int = 0,
    val rightRation: String = "",
    val score: String = "",
    val tagId: Int = 0,
    val tagName: String = "",
    val totalCnt: Int = 0,
    val totalScore: Int = 0
)
