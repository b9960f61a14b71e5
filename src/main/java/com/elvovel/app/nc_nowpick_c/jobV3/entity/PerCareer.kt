/*
 * Describes one career category linked to its parent through parentId; numeric fields default to
 * -1, and selected is the only mutable field.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import java.io.Serializable

data class PerCareer(
    //职位创建者用户ID
    val creatorId: Int? = -1,
    //职位ID
    val id: Int?  = -1,
    //职位层级
    val level: Int? = -1,
    //职位名称
    val name: String? = "",
    //父类ID
    val parentId: Int? = -1,
    var selected: Boolean? = false
) : Serializable {
    companion object {
        private const val serialVersionUID = 1L
    }
}
