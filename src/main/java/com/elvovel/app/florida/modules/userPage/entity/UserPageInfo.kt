/*
 * Bundles user page header, tab, settings and member data; member details alone default to null.
 */
package com.elvovel.app.florida.modules.userPage.entity

data class UserPageInfo(
    var headInfo: UserHeadInfo?= UserHeadInfo(),
    var tabInfo:  UserTabNum? = UserTabNum(),
    var userSetting:  UserSettingVo? = UserSettingVo(),
    var memberDetailList:MemberDetailList? = null
)
