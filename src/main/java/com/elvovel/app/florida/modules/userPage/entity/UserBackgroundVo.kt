/*
 * Holds a user's background image choices as a list of entries, empty by default.
 */
package com.elvovel.app.florida.modules.userPage.entity

/**
 * 个人背景图
 */
data class UserBackgroundVo(
    val result: List<Result> = emptyList()
) {
    /**
     * Each entry has two image URLs, a name, and selected and member-only flags.
     */
    data class Result(
        val imgUrl: String = "",
        val name: String = "",
        val pcImgUrl: String = "",
        val selected: Boolean = false,
        val memberUseOnly: Boolean = false
    )
}
