/*
 * Implements NCCommonItemBean with a preset title; content and recruitType default to empty and 0.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class JobRecruitTabExchangeTip(
    val title: String = "未找到心仪岗位？",
    val content: String = "",
    val recruitType: Int = 0
) : NCCommonItemBean
