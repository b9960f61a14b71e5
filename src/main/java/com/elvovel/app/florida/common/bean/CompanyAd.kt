/*
 * Holds an enterprise ad's image and action URLs as a feed item.
 */
package com.elvovel.app.florida.common.bean

data class CompanyAd(
        val imgUrl: String = "",
        val actionUrl: String = ""
) : NCCommonItemBean
