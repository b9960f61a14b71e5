/*
 * Describes one sort option by id and name with a mutable selected flag; id defaults to 1.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import java.io.Serializable

data class PerOrderType(

    //排序方式ID
    val id: Int? = 1,
    //排序方式名称
    val name: String? = "",

    var selected: Boolean? = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
