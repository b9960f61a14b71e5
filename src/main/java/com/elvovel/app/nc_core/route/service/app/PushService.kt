/*
 * ARouter provider contract for binding a push alias and clearing the badge.
 */
package com.elvovel.app.nc_core.route.service.app

import com.alibaba.android.arouter.facade.template.IProvider

interface PushService: IProvider {
    fun bindAlias(alias: String)
    fun clearBadge()
}
