/*
 * A plain event value that carries the JobWrapTab held in toTab; unlike its neighbours, it is not
 * Parcelable.
 */
package com.elvovel.app.nc_nowpick_c.jobV3.entity

data class ExchangeRecruitTabEvent(
    val toTab: JobWrapTab,
)
