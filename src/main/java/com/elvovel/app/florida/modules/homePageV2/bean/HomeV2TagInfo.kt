/*
 * Holds one page of tagged posts with their paging counts; every field defaults to zero or empty.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.common.bean.CommonItemData

data class HomeV2TagInfo(
    val totalCnt: Int = 0,
    val curPage: Int = 0,
    val postVos: List<CommonItemData> = arrayListOf(),//列表
    val pageSize: Int = 0,
    val totalPage: Int = 0
)
