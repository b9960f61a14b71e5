/*
 * Says whether more feed items exist and how many, defaulting to false and zero.
 */
package com.elvovel.app.florida.modules.homeQuestionBank.bean

data class FeedHasMoreInfo(
    val hasMore: Boolean = false,
    val howMany: Int = 0
)
