/*
 * Holds nullable profile values for one user, plus a mutable flag.
 */
package com.elvovel.app.florida.modules.userPage.entity

/**
 * 推荐关注的人
 */
data class RecommendUserToFollow(
    val authDisplayInfo: String?,
    val headImgUrl: String?,
    val honorLevel: Int?,
    val honorLevelColor: String?,
    val honorLevelName: String?,
    val nickname: String?,
    val userId: String?,
) {
    /**
     * Body property: equals, hashCode and copy ignore it, and copies start false.
     */
    var followed: Boolean = false
}
