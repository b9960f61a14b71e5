/*
 * Keeps an in-memory map from scene to the last replenish list loaded from the network. get
 * returns the cached entry or falls back to fetch, which suspends until the network callback
 * resumes it with the response records, or with null on failure. A successful fetch also stores
 * its result through update, while a failure leaves the cache unchanged.
 */
package com.elvovel.app.nc_nowpick_c.officalReplenish

import com.elvovel.app.nc_nowpick_c.officalReplenish.enitity.OfficalReplenishEntity
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.NowpickV2Api
import unnamed.scopeNet

object OfficalExposureReplenishManager {
    private val cache = lazy { createCache() }

    private fun createCache(): MutableMap<OfficalExposureReplenishScene, List<OfficalReplenishEntity>?> {
        return mutableMapOf()
    }

    private fun getCache(): MutableMap<OfficalExposureReplenishScene, List<OfficalReplenishEntity>?> {
        return cache.value
    }

    /**
     * 获取最新的，然后更新缓存
     */
    suspend fun fetch(scene: OfficalExposureReplenishScene): List<OfficalReplenishEntity>? {
        return suspendCancellableCoroutine { con ->
            scopeNet {
                NowpickV2Api.service().getOfficalExposureReplenishList(scene.type)
            }.success {
                val list = it.data?.records
                // Resuming only while active avoids resuming a caller that has already been
                // cancelled.
                if (con.isActive) {
                    con.resume(list)
                }
                // This runs even if the caller was cancelled, so the result is still cached.
                update(scene, list)
            }.failed {
                if (con.isActive) {
                    con.resume(null)
                }
            }.showErrorTip(false).launch()
        }
    }

    /**
     * 获取，没缓存的话，再获取
     */
    suspend fun get(scene: OfficalExposureReplenishScene): List<OfficalReplenishEntity>? {
        // A stored null list counts as missing, so it triggers a new fetch.
        return getCache()[scene] ?: fetch(scene)
    }

    /**
     * 更新缓存
     */
    fun update(type: OfficalExposureReplenishScene, list: List<OfficalReplenishEntity>?) {
        getCache()[type] = list
    }

    enum class OfficalExposureReplenishScene(val type: String) {
        /**
         * The type string is what is sent to the API to pick the scene.
         */
        JOB("117"),
        MINE("118")
    }
}
