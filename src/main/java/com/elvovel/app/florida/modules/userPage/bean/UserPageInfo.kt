/*
 * Bundles head info, tab counts and settings, each nullable but starting as a default instance.
 */
package com.elvovel.app.florida.modules.userPage.bean

data class UserPageInfo(
    var headInfo: UserHeadInfo? = UserHeadInfo(),
    var tabInfo: UserTabNum? = UserTabNum(),
    var userSetting: UserSettingVo? = UserSettingVo()
)
