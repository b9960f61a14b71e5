/*
 * Pairs a company's name, follower count, id and logo with optional shared item data, as an
 * NCCommonItemBean.
 */
package com.elvovel.app.florida.common.bean

data class CompanyCard(val company: Company = Company(), val data: CommonItemData? = null) : NCCommonItemBean {

    data class Company(
        val companyName: String = "",
        val followedCount: Int = 0,
        val companyId: String = "",
        val companyLogo: String = ""
    )
}
