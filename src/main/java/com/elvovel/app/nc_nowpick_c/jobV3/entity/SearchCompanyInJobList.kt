/*
 * Wraps a list of recommended intern companies as a common feed item, defaulting to an empty list.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.job.RecommendInternCompany

data class SearchCompanyInJobList(
    val companyInfoList: List<RecommendInternCompany> = emptyList()
) : NCCommonItemBean
