/*
 * Groups a page name, three background image strings and its tabs.
 */
package com.elvovel.app.nc_nowpick_c.quickLink.entity

data class QuickLinkPageInfo(
    val backBgImg: String?,
    val leftBgImg: String?,
    val name: String?,
    val rightBgImg: String?,
    val tabList: List<TabInfo>?
)
