/*
 * Mirrors Properties field for field, except an integer bigTagId replaces the boolean bigSkillTag;
 * every field has a default.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class PropertiesX(
    val avgDiff: Int = 0,
    val bigTagId: Int = 0,
    val maximumScore: String = "",
    val rightCnt: Int = 0,
    val rightRation: String = "",
    val score: String = "",
    val tagId: Int = 0,
    val tagName: String = "",
    val totalCnt: Int = 0,
    val totalScore: Int = 0
)
