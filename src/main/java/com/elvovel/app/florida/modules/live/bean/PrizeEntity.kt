/*
 * Groups one month's prize items and flattens them into a header-then-items list for a sectioned
 * list adapter.
 */
package com.elvovel.app.florida.modules.live.bean

import com.chad.library.adapter.base.entity.SectionEntity
import com.elvovel.app.florida.commonlib.utils.DateUtil
import java.util.Date

data class PrizeEntity(
        val infos: List<PrizeItemEntity> = ArrayList(),
        val timeNode: Long = 0
) {

    /**
     * Rebuilt on every read, so each access returns a new list.
     */
    val sectionList: ArrayList<SectionEntity>
        get() {
            val list = ArrayList<SectionEntity>()
            // timeNode is read as epoch milliseconds and shown as year and month.
            val headTitle = DateUtil.getDateWithFormat(Date(timeNode), "yyyy年MM月")
            // The header comes first, then the items in their given order.
            list.add(PrizeTitleEntity(headTitle))
            list.addAll(infos)
            return list
        }


}
