package com.elvovel.app.florida.modules.company.salary.entity

import com.elvovel.app.nc_core.entity.feed.common.CommonItemDataV2
import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * 公司工资数据类
 *
 * 封装后的坑位数据
 *
 */

data class CompanySalaryListInfo(
    val current: Int = 1, // 当前页
    val size: Int = 10, // 每页数量
    val total: Int = 0, // 总数
    val totalPage: Int = 0, // 总页数
    val records: ArrayList<CommonItemDataV2<*>> = ArrayList(),
) {

    /**
     * 用于列表展示的ncCommonItemList
     */
    val ncCommonItemList: ArrayList<NCCommonItemBean> = ArrayList()
}
