/*
 * Pairs a list of bottom-sheet items with a callback that takes one item.
 */
package com.elvovel.app.nowpick.biz.jobManage.entity

import unnamed.BottomSheetItem

data class JobManageShowBottomSheetEntity(
    val dataList: ArrayList<BottomSheetItem>,
    val clickCB: (BottomSheetItem) -> Unit
)
