/*
 * Holds a user's career, education, job-preference and salary-range details as one mutable,
 * Java-serializable record, with every field defaulting to an empty string or zero.
 */
package com.elvovel.app.nc_core.entity.account

import java.io.Serializable

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor; equals,
 * hashCode and copy cover all listed properties.
 */
data class UserAdditionInfo(
    var careerJob: String = "",
    var careerPreference: String = "",
    var careerPreferenceDetail: String = "",
    var clockDay: Int = 0,
    var companyOvertime: Int = 0,
    var companyScales: String = "",
    var completeCareerInfo: Int = 0,
    var eduLevel: String = "",
    var schoolMajor: String = "",
    var schoolMajorId: Int = 0,
    var job: String = "",
    var lastTestTime: Long = 0L,
    var longUserId: Int = 0,
    var lovedTags: String = "",
    var openResumeToHr: Int = 0,
    var resumeRight: Int = 0,
    var testKeepDay: Int = 0,
    var type: Int = 0,
    var userId: Int = 0,
    var workStatusDetail: Int = 0,
    var workTime: String = "",
    var workWantPlace: String = "",
    var yearSalaryMax: Int = 0,
    var yearSalaryMin: Int = 0
): Serializable {

    companion object {
        /**
         * The const in the companion becomes a static field on the class; changing it makes
         * previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 1L
    }
}
