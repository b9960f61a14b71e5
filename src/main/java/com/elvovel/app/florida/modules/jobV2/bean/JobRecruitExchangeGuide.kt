/*
 * Carries one nullable flag, noDeliver, which defaults to false when omitted.
 */
package com.elvovel.app.florida.modules.jobV2.bean

data class JobRecruitExchangeGuide(
    val noDeliver: Boolean? = false
)
