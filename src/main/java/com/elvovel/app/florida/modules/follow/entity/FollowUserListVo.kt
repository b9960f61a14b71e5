package com.elvovel.app.florida.modules.follow.entity

import java.io.Serializable

/**
 * One page of the follow lists: the users (followed users or followers) and the number of pages.
 */
data class FollowUserListVo(
    val users: List<FollowUserBean>? = null,
    val totalPage: Int = 0,
) : Serializable
