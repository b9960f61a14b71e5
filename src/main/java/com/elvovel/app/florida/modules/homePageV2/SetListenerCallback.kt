/*
 * Function object that ignores the user argument it receives and calls gotoClockPage on the
 * fragment.
 */
package com.elvovel.app.florida.modules.homePageV2

import com.elvovel.app.nc_core.entity.account.UserInfoVo

private class SetListenerCallback(private val fragment: HomePageV2Fragment) : (UserInfoVo?) -> Unit{
    override fun invoke(userVo: UserInfoVo?) {
        //user signinfo
        fragment.gotoClockPage()
    }
}
