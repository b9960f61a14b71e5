/*
 * Function object that opens UserPageActivity from the fragment and passes the given user's id and
 * nickname as extras.
 */
package com.elvovel.app.florida.modules.homePageV2

import android.content.Intent
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.nc_core.entity.account.UserInfoVo

private class HomeUserHeaderCallback(private val fragment: HomePageV2Fragment) : (UserInfoVo?) -> Unit {
    override fun invoke(userVo: UserInfoVo?) {
        val intent = Intent(fragment.ac, UserPageActivity::class.java).apply {
            // If the user or either field is null, a default value is passed instead.
            putExtra("uid", userVo?.userId ?: 0L)
            putExtra("userName", userVo?.nickname ?: "")
        }
        fragment.startActivity(intent)
    }
}
