/*
 * Holds per-tag scoring stats such as right and total counts and scores. Every field has a
 * default, and some scores and the ratio are kept as strings.
 */
package com.elvovel.app.florida.modules.userPage.entity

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
