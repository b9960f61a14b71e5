/*
 * One page of subject list results with paging counters. records is nullable, and
 * ncCommonItemList, declared in the body, starts empty for each instance.
 */
package com.elvovel.app.florida.modules.topicTerminal.bean

import com.elvovel.app.florida.common.bean.CommonItemDataV2
import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class SubjectListData(
    val current: Int = 1,
    val size: Int = 10,
    val total: Int = 0,
    val totalPage: Int = 0,
    val records: ArrayList<CommonItemDataV2<out NCCommonItemBean>>? = arrayListOf()
) {
    //App通用业务数据集合,初始为空,不参与equals/hashCode
    val ncCommonItemList:  ArrayList<NCCommonItemBean> = ArrayList()
}
