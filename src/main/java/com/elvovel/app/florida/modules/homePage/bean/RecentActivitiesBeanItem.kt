/*
 * Holds one recent-activity ad entry with counts, company details and links, each field defaulting
 * to zero or an empty string.
 */
package com.elvovel.app.florida.modules.homePage.bean

data class RecentActivitiesBeanItem(
    val adId: Int = 0,
    val adDesc: String = "",
    val adNum: Int = 0,
    val adTitle: String = "",
    val applyCount: Int = 0,
    val clickCount: Int = 0,
    val companyImg: String = "",
    val companyName: String = "",
    val imageUrl: String = "",
    val url: String = ""
)
