package com.elvovel.app.florida.modules.companyJob

/**
 * 日历筛选条件缓存
 */
data class CalendarFilterCache(
    /** 城市 */
    val cityFilter: String? = null,
    /** 职能多选 */
    val jobFilterItems: List<JobFilterItemCache>? = null,
    val jobFilterOriginData: String? = null,
    /** 更多面板 - 其他筛选参数 JSON */
    val moreFilterParamsJson: String? = null,
    /** 更多面板 - 投递类型值 */
    val moreSelectedTypeValue: String? = null,
    /** 排序方式，默认 1 */
    val sortType: Int = 1,
    val closeEnd: Boolean = false,
    /** 当前选中批次 ID */
    val batchId: Int = 0,
    /** 当前选中批次名称 */
    val batchName: String = "全部批次"
)
