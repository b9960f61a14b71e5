package com.elvovel.app.florida.modules.companyJob

/**
 * 岗位筛选项缓存
 */
data class JobFilterItemCache(
    val label: String = "",
    val value: Int = 0
)
