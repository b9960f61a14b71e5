package com.elvovel.app.nowpick.biz.mine.role.provider

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.nowpick.biz.mine.role.NPRoleManager
import com.elvovel.app.router.nowpick.service.NPMainService

/**
 * Entry of the recruiter (B) side for other modules.
 */
@Route(path = NPMainService.MAIN_PATH)
class NPMainServiceImpl : NPMainService {

    /**
     * There is nothing to set up, because the service only forwards to NPRoleManager.
     */
    override fun init(context: Context?) {
    }

    override fun launchB(context: Context?, bundle: Bundle?) {
        NPRoleManager.launchBHome(context, bundle)
    }
}
