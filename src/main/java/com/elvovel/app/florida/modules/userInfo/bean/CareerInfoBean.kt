/*
 * Holds a user's career profile with a default for every field, so an instance can be built from
 * partial data. getCareerJobStr turns careerJobInfos into one comma-separated string of their
 * names.
 */
package com.elvovel.app.florida.modules.userInfo.bean

data class CareerInfoBean(
    val careerJob: String = "",// 用户期望行业
    val careerJobInfos: ArrayList<CareerJobInfo> = ArrayList(),
    val careerPreference: String = "",
    val careerPreferenceDetail: String = "",
    val companyOvertime: Int = 0,
    val companyScales: String = "",
    val completeCareerInfo: Int = 0,
    val hasOnlineResume: Boolean = false,
    val openResumeToHr: Int = 0,
    var workStatus: Int = 1,
    var workStatusDetail: Int = 0, // 离职时间 时间戳 0为空
    val workTime: String = "",
    var workWantPlace: String = "",
    var yearSalaryMax: Int = 999999999,
    var yearSalaryMin: Int = 0
) {
    fun getCareerJobStr(): String {
        // The first name seeds the builder and each later index appends a comma and then its name,
        // so the string has no leading or trailing comma. For example, names A, B and C give
        // "A,B,C", one entry gives its name alone, and an empty list gives "".
        return if (careerJobInfos.isNotEmpty()) StringBuilder(careerJobInfos[0].name).apply {
            (1 until careerJobInfos.size).forEach {
                append(",")
                append(careerJobInfos[it].name)
            }
        }.toString()
        else ""
    }
}
