/*
 * Holds a company's logo and name with flags for papers, experience, school schedule, tags,
 * following and referral status; every field has a default.
 */
package com.elvovel.app.florida.common.bean

data class CompanyInfo(
    val companyLogo: String = "",
    val companyName: String = "",
    val hasCompanyPaper: Boolean = false,
    val hasExperience: Boolean = false,
    val hasSchoolSchedule: Boolean = false,
    val hasTag: Boolean = false,
    // 默认为 false
    val isFollowed: Boolean = false,
    val isReferralCompany: Boolean = false
)
