package com.elvovel.app.florida.modules.companyJob

/**
 * 热招页面的筛选缓存数据
 */
data class HotJobFilterCache(
    val city: String? = null,
    val moreFilterParamsJson: String? = null,
    val moreSelectedTypeValue: String? = null,
    val sortType: Int = 0,
    val selectedJobTabId: Int? = null, // 选中的岗位tab id
    val selectedJobTabName: String? = null, // 选中的岗位tab名称
    val recruitType: Int = 1
)
