/*
 * Base listener for NPRemoteConfig updates; sync-finished and sync-failed callbacks do nothing
 * unless a subclass overrides them.
 */
package com.elvovel.app.florida.common.appconfig.np;

import com.elvovel.app.florida.common.appconfig.ConfigUpdateListenerV2;

public abstract class NPRemoteConfigChangeObserver implements ConfigUpdateListenerV2<NPRemoteConfig> {
    @Override
    public void onConfigSyncFinish() {
    }

    @Override
    public void onConfigSyncFail() {
    }
}
