/*
 * Caches VIP panel info per product type in memory and serves it through the suspending get. A
 * miss fetches from the network, stores the result and resumes the caller. A hit resumes at once,
 * then refetches in the background and passes a differing result to the callback registered for
 * that type through registerPanel. EventBus events can empty the whole cache.
 */
package com.elvovel.app.vip

import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ecryption.MD5Utils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.vip.entity.VIPPanelInfoEntity
import com.elvovel.app.vip.entity.VipSkuCache
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ApplicationScope
import unnamed.ClearCacheEvent
import unnamed.EventMessage
import unnamed.VipApi
import unnamed.scopeNet

object VIPSkuManager {

    /**
     * Thirty minutes in milliseconds: 30 * 60 * 1000 = 1,800,000.
     */
    const val cacheExpireMillis = 30 * 60 * 1000

    /**
     * Keyed by the nullable productType, so null and each string hold separate entries.
     */
    private val cache by lazy { mutableMapOf<String?, VipSkuCache>() }

    private val api by lazy { VipApi.service() }

    private val panelCallbacks by lazy { mutableMapOf<String, (VIPPanelInfoEntity?) -> Unit>() }

    init {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    // Returns the cached SKU if still valid; expired entries are dropped.
    private fun getValidSku(productType: String?): VIPPanelInfoEntity? {
        val existing = cache[productType]
        return when {
            existing == null -> null
            existing.isValid() -> existing.sku
            else -> {
                cache.remove(productType)
                null
            }
        }
    }

    // Compares two SKUs by the MD5 of their JSON form.
    private fun isSameSku(first: VIPPanelInfoEntity?, second: VIPPanelInfoEntity?): Boolean {
        if (first == null || second == null) return false
        return MD5Utils.encode(JsonUtils.toJsonString(first))
            .contentEquals(MD5Utils.encode(JsonUtils.toJsonString(second)))
    }

    /**
     * Resumes with the panel on success and with null when the request fails.
     */
    private suspend fun fetchRemote(productType: String?): VIPPanelInfoEntity? = suspendCancellableCoroutine { continuation ->
        scopeNet { api.getVIPPanelInfo(productType?.toIntOrNull() ?: 0, coupon = true) }.success {
            // productType is sent as an Int, so "1001" goes as 1001, while null or non-numeric
            // text goes as 0.
            continuation.resume(it.data)
        }.failed {
            continuation.resume(null)
        }.launch()
    }

    private fun putCache(productType: String?, sku: VIPPanelInfoEntity?) {
        if (sku != null) {
            // Reuses the existing entry object if there is one and restamps its time, which
            // restarts its validity window; a null result instead removes the entry, so the next
            // get fetches again.
            val cache = cache[productType] ?: VipSkuCache()
            cache.sku = sku
            cache.updateTime = System.currentTimeMillis()
            this.cache[productType] = cache
        } else {
            this.cache.remove(productType)
        }
    }

    // Reloads the SKU and notifies the registered panel when it differs from the cached one.
    private fun prefetch(productType: String?) {
        ApplicationScope.launch(Dispatchers.Main) {
            val sku = async { fetchRemote(productType) }.await()
            // The fresh result is never written to the cache here. Because isSameSku returns false
            // when either side is null, a failed fetch still calls the callback, with null.
            if (!isSameSku(sku, getValidSku(productType))) {
                panelCallbacks[productType]?.invoke(sku)
            }
        }
    }

    fun clear() {
        cache.clear()
    }

    suspend fun get(productType: String?): VIPPanelInfoEntity? = suspendCancellableCoroutine { continuation ->
        val validSku = getValidSku(productType)
        // Miss path: the caller stays suspended until the fetch finishes, and it receives null if
        // the request failed.
        if (validSku == null) {
            ApplicationScope.launch(Dispatchers.Main) {
                val sku = async { fetchRemote(productType) }.await()
                putCache(productType, sku)
                continuation.resume(sku)
            }
        } else {
            // Hit path: the caller gets the cached value right away, and prefetch may later hand a
            // newer one to the registered panel.
            continuation.resume(validSku)
            prefetch(productType)
        }
    }

    fun registerPanel(type: String, lifecycle: Lifecycle?, callback: (VIPPanelInfoEntity?) -> Unit) {
        lifecycle?.addObserver(object: DefaultLifecycleObserver{
            override fun onDestroy(owner: LifecycleOwner) {
                panelCallbacks.remove(type)
            }
        }) ?: Logger.logE("VIPSkuManager", "registerPanel: lifecycle is null, memory leak warning!")
        // One callback per type: registering the same type again replaces the earlier callback.
        // Without a lifecycle, nothing removes the entry.
        panelCallbacks[type] = callback
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ClearCacheEvent) {
        clear()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(message: EventMessage?) {
        if (TextUtils.equals(message?.eventName, "event_drop_coupons_refresh")) {
            val productType = (message?.params as? Map<*, *>)?.get("productType")?.toString()
            // Only product type "1001" triggers this, and it empties the cache for every type, not
            // just that one.
            if (productType == "1001") {
                clear()
            }
        }
    }
}
