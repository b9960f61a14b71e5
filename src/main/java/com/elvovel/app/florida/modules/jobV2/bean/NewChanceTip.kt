/*
 * A list item holding image strings, empty by default, with no parceling.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import com.elvovel.app.florida.common.bean.NCCommonItemBean

data class NewChanceTip(
    var images: List<String> = emptyList()
) : NCCommonItemBean
