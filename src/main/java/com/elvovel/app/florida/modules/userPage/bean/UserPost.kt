/*
 * Pairs a nullable Post with an rc_type code that defaults to zero.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.common.bean.Post

data class UserPost(
    val post: Post?,
    val rc_type: Int = 0
)
