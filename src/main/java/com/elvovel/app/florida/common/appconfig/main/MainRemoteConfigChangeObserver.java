/*
 * Base observer for the main config that leaves sync failure and sync finish as empty methods, so
 * subclasses need only handle onConfigChanged.
 */
package com.elvovel.app.florida.common.appconfig.main;

import com.elvovel.app.florida.common.appconfig.ConfigUpdateListenerV2;
import com.elvovel.app.nc_core.entity.RemoteConfigData;

public abstract class MainRemoteConfigChangeObserver implements ConfigUpdateListenerV2<RemoteConfigData> {
    @Override
    public void onConfigSyncFail() {
    }

    @Override
    public void onConfigSyncFinish() {
    }
}
