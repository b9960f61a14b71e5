/*
 * Describes one recommended company card whose fields are all nullable and default to null, except
 * showOfficialButton, which defaults to false; it also turns the card's optional process and job
 * attachments into a single report code.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.entity

import com.elvovel.app.router.nowpick_c.page.entity.CompanyCardJobInfo
import com.elvovel.app.router.nowpick_c.page.entity.JobProcessInfo

data class RecommendCompany(
    val address: String? = null,
    val companyId: Int? = null,
    val companyName: String? = null,
    val companyShortName: String? = null,
    val creditCode: String? = null,
    val followCount: Int? = null,
    val industryTagNameList: List<String>? = null,
    val personScales: String? = null,
    val picUrl: String? = null,
    val projectId: Int? = null,
    val router: String? = null,
    val scaleTagName: String? = null,
    val searchSource: Int? = null,
    val tagId: Int? = null,
    val tagNameList: List<RecommendTag>? = null,
    val jobInfo: CompanyCardJobInfo? = null,
    val processSubscript: JobProcessInfo? = null,
    val showOfficialButton: Boolean? = false
) {
    /**
     * Returns "2" when processSubscript is non-null, otherwise "1" when jobInfo is non-null,
     * otherwise "0"; if both are set, the processSubscript branch is checked first, so the result
     * is "2".
     */
    fun getHookJobReportValue(): String {
        return when {
            processSubscript != null -> "2" // 判断优先级
            jobInfo != null -> "1"
            else -> "0"
        }
    }
}
