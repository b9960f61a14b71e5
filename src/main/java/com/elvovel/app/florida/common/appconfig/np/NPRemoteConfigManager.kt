/*
 * Fetches the NPRemoteConfig from a remote path and passes it to a caller-supplied callback, with
 * a lazily built shared instance handed out by get().
 */
package com.elvovel.app.florida.common.appconfig.np

import com.elvovel.app.florida.common.appconfig.IRemoteConfigManager
import com.elvovel.app.florida.newnetwork.KcRetrofit.KcHttpRequest
import com.elvovel.app.florida.utils.CommonUtil
import com.elvovel.app.nc_core.utils.RXUtils

class NPRemoteConfigManager : IRemoteConfigManager<NPRemoteConfig>() {

    override fun cacheKey(): String = "CACHE_KEY_APP_NP_CONFIG"

    /**
     * Sends the value of CommonUtil.getClientIdEnc() as clientId; the callback gets the nested
     * success data, or null if any level is null, and a null callback drops the result.
     */
    override fun syncConfig(callback: ((NPRemoteConfig?) -> Unit)?) {
        RXUtils.INSTANCE.asyncDo({
            KcHttpRequest().path("/u/app/nowpick-config")
                .params(hashMapOf("clientId" to CommonUtil.getClientIdEnc()))
                .setIsNowpick(true)
                .executeAsObject<NPRemoteConfig>()
        }, {
            callback?.invoke(it?.success?.data)
        })
    }

    companion object {

        /**
         * SYNCHRONIZED makes the lazy block build the instance once, even when several threads
         * call get() first at the same time.
         */
        private val instance: NPRemoteConfigManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            NPRemoteConfigManager()
        }

        fun get(): NPRemoteConfigManager {
            return instance
        }
    }
}
