/*
 * Refreshes the splash ad manager with just the open-screen ad section of each changed remote
 * config.
 */
package com.elvovel.app.florida.modules.ad.observer

import com.elvovel.app.florida.common.appconfig.main.MainRemoteConfigChangeObserver
import com.elvovel.app.florida.modules.ad.SplashAdManager
import com.elvovel.app.nc_core.entity.RemoteConfigData

class OpenScreenAdConfigObserver: MainRemoteConfigChangeObserver() {

    override fun onConfigChanged(config: RemoteConfigData) {
        SplashAdManager.refreshAdInfo(config.openScreenAdV2)
    }

}
