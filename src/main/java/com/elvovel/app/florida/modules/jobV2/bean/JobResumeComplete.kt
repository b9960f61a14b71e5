/*
 * Implements NCCommonItemBean and holds only completeTips text, which is empty by default.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class JobResumeComplete(
    val completeTips: String = ""
) : NCCommonItemBean
