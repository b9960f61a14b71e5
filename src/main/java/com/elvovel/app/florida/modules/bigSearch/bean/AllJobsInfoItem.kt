/*
 * Groups a parent category's name, id and short name with its SubJob list.
 */
package com.elvovel.app.florida.modules.bigSearch.bean

data class AllJobsInfoItem(
    val jobs : ArrayList<SubJob> = ArrayList(),
    val parent : String = "",
    val parentId : Int = 0,
    val shortName : String = ""
)
