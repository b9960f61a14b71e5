/*
 * Wraps the latest-feed item list, which is empty by default.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemData

data class HomeV2LatestInfo(
    val data: List<CommonItemData> = arrayListOf(),//列表
)
