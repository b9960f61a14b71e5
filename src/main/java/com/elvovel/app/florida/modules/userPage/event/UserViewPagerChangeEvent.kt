/*
 * Event data class carrying the tab index to switch the user page's pager to.
 */
package com.elvovel.app.florida.modules.userPage.event

data class UserViewPagerChangeEvent(
    val tab: Int
)
