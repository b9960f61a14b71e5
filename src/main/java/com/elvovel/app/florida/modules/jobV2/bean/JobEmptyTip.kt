/*
 * Data bean carrying one tips string, empty by default.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class JobEmptyTip(
    val tips: String = ""
) : NCCommonItemBean
