/*
 * Holds one page of company discussion results with paging counters and records. ncCommonItemList
 * is declared outside the constructor, so equals and copy ignore it.
 */
package com.elvovel.app.florida.modules.company.discuss.entity

import com.elvovel.app.florida.common.bean.CommonItemData
import com.elvovel.app.florida.common.bean.NCCommonItemBean

/*
 * 企业讨论信息的实体类
 */
data class DiscussInfo(
    val current: Int = 1,
    val size: Int = 10,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: ArrayList<CommonItemData> = ArrayList(),
) {
    val ncCommonItemList: ArrayList<NCCommonItemBean> = ArrayList()
}
