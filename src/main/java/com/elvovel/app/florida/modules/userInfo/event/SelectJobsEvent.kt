package com.elvovel.app.florida.modules.userInfo.event

import com.elvovel.app.nc_core.entity.account.NPJob

/**
 * 选择期望职位的event
 */
data class SelectJobsEvent(val jobsDetail: ArrayList<NPJob>)
