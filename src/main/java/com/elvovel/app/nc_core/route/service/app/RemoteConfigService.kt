/*
 * Declares a routed provider that exposes the main remote configuration, which may be null, and a
 * refresh with optional failure and finish callbacks.
 */
package com.elvovel.app.nc_core.route.service.app

import com.alibaba.android.arouter.facade.template.IProvider
import com.elvovel.app.nc_core.entity.RemoteConfigData

interface RemoteConfigService : IProvider {

    val mainRemoteConfig: RemoteConfigData?

    fun refreshConfig(onFailure: (() -> Unit)? = null, onFinish: (() -> Unit)? = null)
}
