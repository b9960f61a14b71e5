/*
 * Immutable tag counts and scores; each field defaults to zero or empty text, so it builds with no
 * arguments.
 */
package com.elvovel.app.florida.modules.userPage.entity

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
