/*
 * Holds the data shown on a user's home page as one data class, with nested types for its activity
 * icon and identity lists. Only followed, userBgImgUrl and blacked are var, so just those three
 * can change in place after construction.
 */
package com.elvovel.app.florida.modules.userPage.bean

import com.elvovel.app.nc_core.entity.account.UserMemberInfo

/**
 * Every parameter has a default, so UserHomeInfo() gives empty strings, zeros, false flags, empty
 * lists and a null member. The String and Int completion rates are separate fields that nothing
 * here keeps in step.
 */
data class UserHomeInfo(
    val activityIconList: List<ActivityIcon> = listOf(),
    val additionInfoCompleteRate: String = "",
    val educationInfo: String = "",
    var followed: Boolean = false,
    val gender: String = "",
    val headDecorateUrl: String = "",
    val headImgUrl: String = "",
    val honorLevel: Int = 0,
    val honorLevelColor: String = "",
    val honorLevelName: String = "",
    val identityDisplayName: String = "",
    val identityList: List<Identity> = listOf(),
    val introduction: String = "",
    val jobName: String = "",
    val nickname: String = "",
    val resumeComplete: Boolean = false,
    var userBgImgUrl: String = "",
    val userId: Long = 0,
    val workTime: String = "",
    val phone: String = "",
    val livePlace: String = "",
    val schoolMajor: String = "",
    val eduLevel: String = "",
    val additionInfoCompleteRateNum: Int = 0,
    var blacked: Boolean = false,
    val ip4: String = "",
    val ip4Location: String = "",
    val member: UserMemberInfo? = null,
) {
    /**
     * One entry of activityIconList. expireTime is kept as a String and is not parsed here.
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
     * One entry of identityList. companyId and identityNo default to 0, so a real 0 looks the same
     * as an absent value.
     */
    data class Identity(
        val companyId: Int = 0,
        val identityClass: String = "",
        val identityNo: Int = 0,
        val name: String = ""
    )
}
