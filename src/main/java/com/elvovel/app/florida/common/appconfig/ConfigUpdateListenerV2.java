/*
 * Callback contract for a config of type T, covering a changed config, a failed sync and a
 * finished sync.
 */
package com.elvovel.app.florida.common.appconfig;

public interface ConfigUpdateListenerV2<T> {

    void onConfigChanged(T config);

    void onConfigSyncFail();

    void onConfigSyncFinish();

}
