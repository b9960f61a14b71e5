/*
 * Holds one user's profile archive: education, job, gender, identities and recent visitors. Every
 * field has a default, so an instance can be built with no arguments.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserArchiveVo(
    val additionInfoCompleteRateNum: Int = 0,
    val eduLevel: String = "",
    val educationInfo: String = "",
    val gender: String = "",
    val identityList: List<Identity> = listOf(),
    val jobName: String = "",
    val livePlace: String = "",
    val schoolMajor: String = "",
    val userId: Int = 0,
    val visitorCount: Int = 0,
    var visitorList: List<Visitor> = listOf(),
    val workTime: String = "",
    val phone: String = ""
) {
    /**
     * Identity entries belonging to the profile owner.
     */
    data class Identity(
        val companyId: Int = 0,
        val identityClass: String = "",
        val identityNo: Int = 0,
        val name: String = ""
    )

    data class Visitor(
        val headImgUrl: String = "",
        var identityList: List<Identity>? = listOf(),
        val nickname: String = "",
        val userId: Int = 0
    ) {
        /**
         * Has the same fields as the outer Identity but is a separate type, so values cannot be
         * passed between them.
         */
        data class Identity(
            val companyId: Int = 0,
            val identityClass: String = "",
            val identityNo: Int = 0,
            val name: String = ""
        )
    }
}
