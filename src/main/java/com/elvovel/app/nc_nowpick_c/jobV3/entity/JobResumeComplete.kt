/*
 * Carries a single resume-completion tip string as a common feed item.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class JobResumeComplete(
    val completeTips: String = ""
) : NCCommonItemBean
