package com.elvovel.app.florida.common.bean

/**
 * Every property has a default, so missing values become 0 or an empty string rather than null.
 */
data class ReferCompaniesItem(
    /**
     * company id
     */
    val companyId: Int = 0,
    /**
     * logo img url
     */
    val companyLogo: String = "",
    /**
     * company name
     */
    val companyName: String = "",
    val count: Int = 0,
    /**
     * refer id
     */
    val firstReferralId: Int = 0,
    /**
     * hot
     */
    val hotValue: Int = 0,
    val tags: String = ""
)
