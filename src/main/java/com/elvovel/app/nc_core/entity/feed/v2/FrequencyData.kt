/*
 * Parcelable engagement counts and flags, all null by default; the helpers below turn null into
 * zero or false.
 */
package com.elvovel.app.nc_core.entity.feed.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FrequencyData(
    var commentCnt: Int? = null,
    var totalCommentCnt: Int? = null,
    var followCnt: Int? =null,
    var isFollow: Boolean? =null,
    var isLike: Boolean? =null,
    var likeCnt: Int? = null,
    val viewCnt: Int? = null,
    var shareCnt: Int? = null, // 分享数
): Parcelable {
    /**
     * Uses totalCommentCnt, not commentCnt; null gives 0.
     */
    fun getDisplayCommentCount() = totalCommentCnt ?: 0
    fun isLiked() = isLike ?: false
}
