/*
 * Registered with ARouter at "/appService/user", this AppUserService implementation forwards
 * user-page launch requests straight to UserPageActivity, and its init does nothing.
 */
package com.elvovel.app.florida.modules.userPage.route

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.modules.userPage.UserPageActivity
import com.elvovel.app.router.app.service.AppUserService

@Route(path = "/appService/user")
class AppUserPageProvider : AppUserService{

    override fun launchUserPage(ctx: Context, userId: String?, type: String?) {
        UserPageActivity.launch(ctx, userId, type)
    }

    override fun init(context: Context?) {
    }

}
