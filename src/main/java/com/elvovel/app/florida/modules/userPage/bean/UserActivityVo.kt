/*
 * Nested data classes wrap a result holding a list of activity items and a view-more URL. Every
 * field has a default, so each class can be built with no arguments.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.stx.xhb.androidx.entity.SimpleBannerInfo

data class UserActivityVo(val result: Items = Items()){
    /**
     * Each instance gets its own new mutable list by default.
     */
    data class Items(val activityList: MutableList<ActivityItem> = mutableListOf(),
                     val viewMoreUrl: String = ""){
        data class ActivityItem(val id: Int = 0,
                                val name: String = "",
                                val imageUrl: String = "",
                                val jumpUrl: String = "",
                                val beginTime: Long = 0L,
                                val endTime: Long = 0L,
                                val description: String = "") : SimpleBannerInfo() {
            /**
             * Each item extends SimpleBannerInfo, so XBanner can show it directly, using the
             * activity name as the title.
             */
            override fun getXBannerTitle(): String = name

            /**
             * The return type Any comes from SimpleBannerInfo. Here it is always the imageUrl
             * string.
             */
            override fun getXBannerUrl(): Any = imageUrl
        }
    }
}
