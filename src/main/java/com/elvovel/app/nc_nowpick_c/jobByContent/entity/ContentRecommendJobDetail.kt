/*
 * Bundles recommended companies, job tabs, related tags and a follow message; every field is
 * nullable and defaults to null.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.entity

data class ContentRecommendJobDetail(
    val recommendCompanyList: ArrayList<RecommendCompany>? = null,
    val jobTabList: ArrayList<RecommendJobData>? = null,
    val recommendRelatedList: ArrayList<RecommendTag>? = null,
    val followMessage: String? = null,
)
