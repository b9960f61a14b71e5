/*
 * Wraps career jobs in one list, which has no default and must be given.
 */
package com.elvovel.app.florida.modules.userInfo.bean

import com.elvovel.app.nc_core.entity.account.CareerJob

data class TopRecommendJobBean(
    val allJobs: List<CareerJob>,
)
