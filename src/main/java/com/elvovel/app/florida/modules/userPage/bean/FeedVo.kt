/*
 * Pairs a nullable Feed with an integer rcType that defaults to zero.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.florida.common.bean.Feed

data class FeedVo(
    val feed: Feed?,
    val rcType: Int = 0
)
