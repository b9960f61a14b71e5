/*
 * Holds the nullable option lists for filtering and sorting a job list, all null by default.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import java.io.Serializable

data class PerActAllJobFilterMenu(
    //职业范畴
    val careerList: ArrayList<Career>? = null,
    //城市筛选
    val cityList: ArrayList<String>? = null,
    //排序方式
    val orderType: ArrayList<OrderType>? = null,
    //状态筛选
    val recruitTypeList: List<Int>? = null
) : Serializable {
    companion object {
        /**
         * Fixed version number used by Java serialization.
         */
        private const val serialVersionUID = 1L
    }
}
