/*
 * Carries count values for a user page's tabs, each defaulting to zero when not given.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserTabNum(
    val pubJobCount: Int = 0,
    val pubLongContentCount: Int = 0,
    val pubMomentCount: Int = 0,
    val deliverCount: Int = 0,
    val pubCommentCount: Int = 0,
    val pubContentCount: Int = 0
)
