/*
 * Holds six nullable read-only settings; the data class generates equals, hashCode and copy.
 */
package com.elvovel.app.ad.feed.entity

data class NCFeedAdConfig(
    val blackTabs: List<String>?,
    val firstPosition: Int?,
    val flag: Boolean?,
    val interval: Int?,
    val maxAdCount: Int?,
    val maximumWaitTime: Int?
)
