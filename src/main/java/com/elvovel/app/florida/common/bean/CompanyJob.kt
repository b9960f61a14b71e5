/*
 * Carries one company with its job list as a feed item, via NCCommonItemBean.
 */
package com.elvovel.app.florida.common.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean
import com.elvovel.app.nc_core.entity.feed.v1.TagToCompany
import com.elvovel.app.nc_core.entity.job.Job

data class CompanyJob(
    val apiCompanyInfo: ApiCompanyInfo = ApiCompanyInfo(),
    val companyInfo: TagToCompany,
    val jobList: List<Job> = emptyList()
) : NCCommonItemBean {

    /**
     * keyword and recruitType live outside the constructor, so equals, hashCode, toString and copy
     * ignore them, and copy() resets both.
     */
    var keyword: String = ""

    /** 岗位类型，默认 1 */
    var recruitType: Int = 1

    data class ApiCompanyInfo(
        val companyName: String = "",
        val industryTagNameList: List<String> = emptyList(),
        val picUrl: String = "",
        val scaleTagName: String = "",
        val tagId: Int = 0
    )
}
