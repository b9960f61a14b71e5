/*
 * A serializable career entry with a parent id and level; missing numeric fields default to -1.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

data class PerCareer(
    val creatorId:Int?=-1,
    val id:Int?=-1,
    val level:Int?=-1,
    val name:String?="",
    val parentId:Int?=-1,
    var selected:Boolean?=false,
):Serializable
