/*
 * Serializable recommended-company record whose two computed getters return display text, or ""
 * when the job count or job name is empty.
 */
package com.elvovel.app.florida.modules.homePageV2.bean

import com.elvovel.app.florida.commonlib.utils.StringUtil
import java.io.Serializable

data class RecCompany(
    val companyId: String = "",
    val companyName: String = "",
    val logoUrl: String = "",
    val jobName: String = "",  // 岗位名
    val targetUrl: String = "", // 跳转url
    val jobCount: Int = 0 // 公司招聘职位数量
) : Serializable {
    /**
     * Counts of zero or below give "", so 5 gives "5" and 0 gives "".
     */
    val companyJobCount: String
        get() = if (jobCount > 0) jobCount.toString() else ""

    val companyJobName: String
        get() = if (StringUtil.isEmpty(jobName)) "" else jobName
}
