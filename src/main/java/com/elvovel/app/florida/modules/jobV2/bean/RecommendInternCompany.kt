/*
 * Holds one company's data as a Serializable record; every field has a default, so it can be built
 * with no arguments.
 */
package com.elvovel.app.florida.modules.jobV2.bean

import java.io.Serializable

/**
 * Only the last three fields are nullable, and followCount alone is read-only.
 */
data class RecommendInternCompany(
    var category: String = "",
    var companyName: String = "",
    var detail: String = "",
    var id: Int = 0,
    var noReapply: Int = 0,
    var pageSetting: String = "",
    var picUrl: String = "",
    var place: String = "",
    var scale: String = "",
    var siteUrl: String = "",
    var tagId: Int = 0,
    var url: String = "",
    var industryTagNameList: List<String> = listOf(),
    var scaleTagName: String? = null,
    var personScales: String? = null,
    val followCount: Int? = 0
) : Serializable
