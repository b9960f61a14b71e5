/*
 * Wraps a user's activity list and a view-more link, with each activity usable as an XBanner
 * slide. Every property has a default, so each level can be built with no arguments.
 */
package com.elvovel.app.florida.modules.userPage.entity

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class UserActivityVo(
    val result: Items = Items()
){
    data class Items(
        val activityList: MutableList<ActivityItem> = mutableListOf(),
        val viewMoreUrl: String = "",
    ) {
        data class ActivityItem(
            val id: Int = 0,
            val name: String = "",
            val imageUrl: String = "",
            val jumpUrl: String = "",
            val beginTime: Long = 0,
            val endTime: Long = 0,
            val description: String = "",
        ) : SimpleBannerInfo() {
            /**
             * Slide title is the activity name.
             */
            override fun getXBannerTitle() = name
            /**
             * The String imageUrl is handed to the banner as its image source.
             */
            override fun getXBannerUrl(): Any = imageUrl
        }
    }
}
