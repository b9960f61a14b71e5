/*
 * Holds a resume invite as a common item bean, with -1 as the unset invite id.
 */
package com.elvovel.app.florida.modules.message.bean

import com.elvovel.app.nc_core.entity.feed.common.NCCommonItemBean

data class ResumeInviteInfo(
    var resumeInviteId: Long = -1L,
    var url: String = "",
    var resumeExpireTime: Int = 1,    // 简历有效期
): NCCommonItemBean
