/*
 * Holds a user's profile archive, including the people who visited it and their identities. Every
 * property has a default, so an instance can be built with no arguments.
 */
package com.elvovel.app.florida.modules.userPage.bean

/**
 * Only visitorList is var and can be replaced after construction. visitorCount is a separate
 * number and nothing here keeps it equal to the list size.
 */
data class UserArchiveVo(
    val additionInfoCompleteRateNum: Int = 0, // 补充信息完成率
    val eduLevel: String = "", // 学历
    val educationInfo: String = "", // 本科 · 共青团员
    val gender: String = "",
    val identityList: List<Identity> = listOf(),
    val jobName: String = "", // 职位
    val livePlace: String = "", // 居住地
    val schoolMajor: String = "", // 学校 · 专业
    val userId: Int = 0,
    val visitorCount: Int = 0, // 18 访客数量
    var visitorList: List<Visitor> = listOf(),
    val workTime: String = "", // 工龄
    val phone: String = ""
) {
    data class Identity(
        val companyId: Int = 0,
        val identityClass: String = "",
        val identityNo: Int = 0,
        val name: String = ""
    )

    /**
     * Unlike the outer list, identityList here is nullable, so readers must handle null.
     */
    data class Visitor(
        val headImgUrl: String = "", // 头像
        var identityList: List<Identity>? = listOf(),
        val nickname: String = "",
        val userId: Int = 0
    ) {
        /**
         * Has the same fields as the outer Identity but is a distinct type, so values of one
         * cannot be assigned to the other.
         */
        data class Identity(
            val companyId: Int = 0,
            val identityClass: String = "", // 董事长
            val identityNo: Int = 0,
            val name: String = ""
        )
    }
}
