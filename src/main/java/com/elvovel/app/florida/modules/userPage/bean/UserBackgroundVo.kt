/*
 * Holds a list of background entries, each with two image URLs, a name and two flags; every field
 * has an empty or false default.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserBackgroundVo(
    val result: List<Result?> = listOf()
) {
    /**
     * Entries in result are nullable, so each one must be null-checked before use.
     */
    data class Result(
        val imgUrl: String = "",
        val name: String = "",
        val pcImgUrl: String = "",
        val selected: Boolean = false,
        val memberUseOnly: Boolean = false
    )
}
