/*
 * A referenced item shown under a search AI card, with helpers that choose its display text and
 * description line.
 */
package com.elvovel.app.aiCopilot.search.chat.entity

import android.os.Parcelable
import com.elvovel.app.nc_core.entity.feed.common.NCExtraCommonItemBean
import kotlinx.parcelize.Parcelize
import unnamed.DateFormatter
import java.util.Date

/**
 * Function: 搜索AI卡片下，引用的相关内容
 */
@Parcelize
data class AISearchRelatedContent(
    val title: String? = null,
    val content: String?  = null,
    val createTime: Long = 0,
    // 路由跳转
    val router: String? = null,
    val desc: String? = null,
): NCExtraCommonItemBean(), Parcelable {

    /**
     * title不为空时展示title，否则展示content
     */
    fun getShownContent(): String? {
        // An empty title counts as absent, so content is shown, and content itself may still be
        // null.
        if (!title.isNullOrEmpty()) return title

        return content
    }

    /**
     * desc不为空时展示desc，否则展示格式化后的createTime
     */
    fun getShownDesc(): String? {
        if (!desc.isNullOrEmpty()) return desc

        // createTime defaults to 0, so an unset time gives null instead of a formatted date.
        if (createTime > 0) {
            return DateFormatter.formatDateType2(Date(createTime))
        }

        return null
    }
}
