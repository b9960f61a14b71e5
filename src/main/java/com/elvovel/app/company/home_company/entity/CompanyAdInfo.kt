/*
 * Holds one ad's display fields as a HomeCompanyListItem, so it can join lists of that type.
 */
package com.elvovel.app.company.home_company.entity

/**
 * Fields are nullable but default to 0 or empty, so only explicit nulls stay null.
 */
data class CompanyAdInfo(
    val adStyle: Int? = 0,
    val adType: Int? = 0,
    val bannerUrl: String? = "",
    val companyId: Int? = 0,
    val companyLogoUrl: String? = "",
    val companyName: String? = "",
    val endTimeStr: String? = "",
    val description: String? = "",
    val id: String? = "",
    val linkUrl: String? = "",
    val sourceType: Int? = 0,
    val supplementField: String? = "",
    val title: String? = "",
    val buttonTitle: String? = "",
) : HomeCompanyListItem
