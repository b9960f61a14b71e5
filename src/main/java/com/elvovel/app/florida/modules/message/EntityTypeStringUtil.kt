package com.elvovel.app.florida.modules.message

/**
 * The content type name reported for the entity a message is about.
 */
object EntityTypeStringUtil {

    /**
     * Null and unknown types all report the generic "other" name.
     */
    @JvmStatic
    fun getEntityTypeString(entityType: Int?): String = when (entityType) {
        2 -> "评论"
        8 -> "讨论帖"
        74 -> "动态"
        75 -> "视频"
        250 -> "内容"
        else -> "其他"
    }
}
