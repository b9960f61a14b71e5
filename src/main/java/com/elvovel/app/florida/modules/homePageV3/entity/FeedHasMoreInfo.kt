/*
 * Holds whether a feed can load more items, and how many.
 */
package com.elvovel.app.florida.modules.homePageV3.entity

data class FeedHasMoreInfo(
    val hasMore: Boolean = false,
    val howMany: Int = 0
)
