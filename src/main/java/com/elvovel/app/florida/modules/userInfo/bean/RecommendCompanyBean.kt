/*
 * Wraps an optional list of CompanyItemBean as result, null by default.
 */
package com.elvovel.app.florida.modules.userInfo.bean

import com.elvovel.app.flutterbusiness.event.CompanyItemBean

data class RecommendCompanyBean(
        val result: List<CompanyItemBean>? = null
)
