/*
 * Holds one tab's name, type and job list, each of which may be null.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.entity

import java.util.ArrayList

data class RecommendJobData(
        val subTabList: ArrayList<RecommendJob>? = null,
        val tabName: String? = null,
        val type: String? = null
)
