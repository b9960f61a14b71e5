package com.elvovel.app.florida.common.bean.companyBrand

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 品牌广告的直播预约：最近是否有直播（有才显示预约按钮）、当前用户是否已预约、直播页链接。
 */
@Parcelize
data class SubscribeLiveInfo(
    val hasRecentLive: Boolean = false,
    val liveSubscribe: Boolean = false,
    val linkUrl: String = ""
) : Parcelable
