/*
 * Holds one recommended career job for a major, with its level, monthly salary text, ranking index
 * and timestamps; every field has a default, so a partly filled record can still be built.
 */
package com.elvovel.app.florida.modules.userInfo.bean

import com.elvovel.app.nc_core.entity.account.CareerJob

data class RecommendJobBean(
    val careerJobDesc: String = "",
    val careerJobId: Int = 0,
    val careerJobLevel: Int = 0,
    val careerJobName: String = "",
    val careerSafaryByMonth: String = "",
    val createTime: Long = 0,
    val id: Int = 0,
    val majorId: Int = 0,
    val majorLevel: Int = 0,
    val recommendIndex: Int = 0,
    val recommendType: Int = 0,
    val updateTime: Long = 0,
) {
    /**
     * Declared in the class body, so it is left out of equals, hashCode, toString and copy, and a
     * copy starts with it null.
     */
    private var cachedJob: CareerJob? = null

    // Without a stored job, one is built from this bean's career fields.
    val job: CareerJob?
        get() {
            // The fallback never returns null and uses careerJobId, not this bean's own id.
            return cachedJob ?: CareerJob(id = careerJobId, name = careerJobName, level = careerJobLevel)
        }
}
