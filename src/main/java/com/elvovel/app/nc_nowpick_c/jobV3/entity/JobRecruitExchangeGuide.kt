package com.elvovel.app.nc_nowpick_c.jobV3.entity

/**
 * description ：心仪岗位置换引导项
 */
data class JobRecruitExchangeGuide(
        val noDeliver: Boolean? = false
)
