/*
 * Splits a list into consecutive chunks of a fixed size, and the last chunk holds any remainder.
 */
package com.elvovel.app.florida.utils

import com.elvovel.app.florida.common.PalLog

/**
 * 列表进行分组处理工具
 */
class ListSplitUtils {

    companion object {

        /**
         * 列表进行分组工具封装
         * @param originList 原始数据列表
         * @param groupSize 要获得的新分组列表中每个分组的大小
         * @return 分组之后的列表
         */
        fun <T> splitList(originList: List<T>, groupSize: Int): List<List<T>> {
            val listSize = originList.size
            // This is ceiling division: 10 items with groupSize 3 give 3, plus 1 for the
            // remainder, so 4 groups of sizes 3, 3, 3 and 1. An empty list gives no groups, and a
            // groupSize of 0 throws ArithmeticException.
            var groupNum = listSize / groupSize
            if (listSize % groupSize > 0) {
                groupNum += 1
            }
            PalLog.printI("分组 originList size:$listSize groupSize:$groupSize groupNum:$groupNum")
            val rs = ArrayList<List<T>>(groupNum)
            for (i in 0 until groupNum) {
                val fromIndex = i * groupSize
                var toIndex = (i + 1) * groupSize
                if (toIndex >= listSize) {
                    toIndex = listSize
                }
                rs.add(originList.subList(fromIndex, toIndex))
            }
            return rs
        }
    }
}
