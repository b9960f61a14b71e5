/*
 * Event naming the JobWrapTab to switch to; as a data class it compares by value.
 */
package com.elvovel.app.florida.modules.jobV2.event

import com.elvovel.app.nc_nowpick_c.jobV3.entity.JobWrapTab

data class ExchangeRecruitTabEvent(val toTab: JobWrapTab)
