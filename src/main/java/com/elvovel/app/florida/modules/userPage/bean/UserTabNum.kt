/*
 * Five per-user counts, each defaulting to zero when not supplied.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserTabNum(
    val pubJobCount: Int = 0,
    val pubLongContentCount: Int = 0,
    val pubMomentCount: Int = 0,
    val deliverCount: Int = 0,
    val pubCommentCount: Int = 0,
)
