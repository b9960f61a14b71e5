/*
 * Holds the profile data for a user's home page in one data class whose fields all default to
 * empty, zero, false or null, with nested types for activity icons and identity entries. Only
 * followed, userBgImgUrl and blacked are var, so they can change in place; other fields need
 * copy().
 */
package com.elvovel.app.florida.modules.userPage.entity

import com.elvovel.app.nc_core.entity.account.UserMemberInfo
import com.elvovel.app.nc_core.entity.feed.v2.EnterpriseAccountInfo

/**
 * Every parameter has a default, so UserHomeInfo() builds a user with userId 0 and null member and
 * enterpriseInfo.
 */
data class UserHomeInfo(
    val activityIconList: List<ActivityIcon> = emptyList(),
    val additionInfoCompleteRate: String = "",
    val educationInfo: String = "",
    var followed: Boolean = false,
    val gender: String = "",
    val headDecorateUrl: String = "",
    val headImgUrl: String = "",
    val honorLevel: Int = 0,
    val honorLevelColor: String = "",
    val honorLevelName: String = "",
    val authDisplayInfo: String? = null,
    val identityDisplayName: String = "", // 认证名称
    val identityList: List<Identity> = emptyList(),
    val introduction: String = "", // 简介
    val jobName: String = "", // 岗位
    val nickname: String = "", // 用户名
    val resumeComplete: Boolean = false,
    var userBgImgUrl: String = "", // 背景图
    val userId: Long = 0,
    val workTime: String = "",
    val phone: String = "",
    val livePlace: String = "",
    val schoolMajor: String = "",
    val eduLevel: String = "",
    val additionInfoCompleteRateNum: Int = 0, // 完成率
    var blacked: Boolean = false, // 是否是黑名单
    val ip4: String = "",
    val ip4Location: String = "",
    val member: UserMemberInfo? = null, // 用户会员信息
    val enterpriseInfo: EnterpriseAccountInfo? = null, // 用户企业信息
    val msgRouter: String = ""
){
        // 是否是企业号 true - 是 false - 不是
    fun isEnterpriseAccount() : Boolean{
        // Both checks must pass: an enterpriseInfo whose companyId is 0 still returns false. The
        // smart cast works because enterpriseInfo is a val.
        return enterpriseInfo != null && enterpriseInfo.companyId != 0
    }

    /**
     * One entry of activityIconList; each field defaults to false or an empty string.
     */
    data class ActivityIcon(
        val canUp: Boolean = false,
        val content: String = "",
        val discussLink: String = "",
        val expireTime: String = "",
        val imgUrl: String = "",
        val momentLink: String = "",
        val name: String = ""
    )
    /**
     * One entry of identityList; numeric fields default to 0 and strings to empty.
     */
    data class Identity(
        val companyId: Int = 0,
        val identityClass: String = "",
        val identityNo: Int = 0,
        val name: String = ""
    )
}
