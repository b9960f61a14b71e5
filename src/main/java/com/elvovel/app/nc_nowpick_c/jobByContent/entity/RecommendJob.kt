/*
 * Holds one recommended job; each constructor field is nullable and defaults to null.
 */
package com.elvovel.app.nc_nowpick_c.jobByContent.entity

data class RecommendJob(
        val careerJobName: String? = null,
        val companyId: Int? = null,
        val eduLevel: Int? = null,
        val id: Int? = null,
        val industryName: String? = null,
        val jobCityList: List<String?>? = null,
        val jobName: String? = null,
        val recommendInternCompany: RecommendCompany? = null,
        val recruitType: Int? = null,
        val router: String? = null,
        val salaryMax: Int? = null,
        val salaryMin: Int? = null,
        val salaryMonth: Int? = null,
        val salaryType: Int? = null
) {
        /**
         * Body properties sit outside equals, hashCode, copy and toString, so copy resets this to
         * false.
         */
        var delivered = false // 是否已投递
        /**
         * Starts true; copy also resets it.
         */
        var selected = true
}
