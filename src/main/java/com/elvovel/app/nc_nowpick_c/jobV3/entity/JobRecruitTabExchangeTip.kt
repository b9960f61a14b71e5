package com.elvovel.app.nc_nowpick_c.jobV3.entity

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

/**
 * 心仪岗位提示
 */
data class JobRecruitTabExchangeTip(
    val title: String = "未找到心仪岗位？",
    val content: String = "",
    val recruitType: Int = 0
) : NCCommonItemBean
