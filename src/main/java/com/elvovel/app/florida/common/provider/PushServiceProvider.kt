/*
 * Exposes push operations to other modules as a router service at "/appProvider/push", forwarding
 * alias binding and badge clearing to PushUtils, while init leaves setup to PushUtils.startUp.
 */
package com.elvovel.app.florida.common.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.elvovel.app.florida.common.push.PushUtils
import com.elvovel.app.nc_core.route.service.app.PushService

@Route(path = "/appProvider/push")
class PushServiceProvider : PushService {
    override fun init(context: Context?) {

    }

    /**
     * Clears every account bound to this device, then binds userId under the account type for the
     * current role and server environment.
     */
    override fun bindAlias(userId: String) {
        PushUtils.bindAlias(userId)
    }

    override fun clearBadge() {
        PushUtils.clearBadge()
    }
}
