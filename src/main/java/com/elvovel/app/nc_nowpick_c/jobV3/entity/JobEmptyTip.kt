package com.elvovel.app.nc_nowpick_c.jobV3.entity

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

// 总体提示
data class JobEmptyTip(
    val tips: String = "",
) : NCCommonItemBean
