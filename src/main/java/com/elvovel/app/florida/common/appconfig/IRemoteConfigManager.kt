/*
 * Base for a typed remote config holder. Subclasses supply the fetch and a storage key. Fetched
 * values are kept in memory, saved as JSON through SPUtils and pushed to registered listeners.
 * getRemoteConfigData falls back to the stored copy when memory is empty, and an observer bound to
 * a lifecycle is removed when its owner is destroyed.
 */
package com.elvovel.app.florida.common.appconfig

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.elvovel.app.florida.common.PalLog
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils

/**
 * 远程配置管理
 */
abstract class IRemoteConfigManager<T> {
    private var remoteConfigData: T? = null

    /**
     * Keyed by the listener, so each listener has one wrapper, and LinkedHashMap notifies in
     * registration order.
     */
    protected val configChangedObservers: MutableMap<ConfigUpdateListenerV2<T>, RemoteConfigChangeObserverWrapper> by lazy {
        LinkedHashMap()
    }

    protected abstract fun syncConfig(callback: ((T?) -> Unit)?)

    protected abstract fun cacheKey(): String

    protected open fun registerAtInit() {

    }

    /**
     * Runs from the base constructor before subclass property initialisers, so an override cannot
     * rely on subclass fields being set yet.
     */
    init {
        registerAtInit()
    }

    private fun notifyConfigChanged() {
        // Returns when there is no data, even after the cache fallback, or when no one is
        // listening.
        if (getRemoteConfigData() == null || configChangedObservers.isEmpty()) {
            return
        }
        for ((_, wrapper) in configChangedObservers) {
            wrapper.observer.onConfigChanged(getRemoteConfigData()!!)
        }
    }

    protected open fun cacheConfig(t: T?) {
        // An empty key turns off both saving and reading the stored copy.
        if (StringUtil.isEmpty(cacheKey())) return

        // Null deletes the stored entry, which is how clear() also wipes the persisted copy.
        if (t != null)
            SPUtils.putData(cacheKey(), StringUtil.check(JsonUtils.toJsonString(t)))
        else SPUtils.remove(cacheKey())
    }

    fun clear(){
        remoteConfigData = null
        cacheConfig(null)
    }

    protected open fun getCacheConfig(): T? {
        if (StringUtil.isEmpty(cacheKey())) return null
        try {
            // The class for JSON parsing comes from the subclass's first type argument; if it
            // cannot be resolved or parsing throws, the result is null.
            ReflectUtils.getTClassFromObject<T>(this, 0)
                ?.let {
                    return JsonUtils.fromJson<T>(SPUtils.getString(cacheKey(), ""), it)
                }
        } catch (e: Exception) {
            return null
        }
        return null
    }

    fun getRemoteConfigData(): T? {
        // The cache is read only while memory is empty; after a successful sync the in-memory
        // value wins.
        if (remoteConfigData == null) {
            remoteConfigData = getCacheConfig()
        }
        return remoteConfigData
    }

    fun observe(lifecycleOwner: LifecycleOwner, observer: ConfigUpdateListenerV2<T>) {
        // A duplicate here throws, while observeForever only logs it and replaces the existing
        // wrapper.
        if (configChangedObservers.containsKey(observer)) {
            throw RuntimeException("register the same remote config change observer multiple times")
        }
        configChangedObservers[observer] = RemoteConfigChangeObserverWrapper(lifecycleOwner, observer)
    }

    fun observeForever(observer: ConfigUpdateListenerV2<T>) {
        if (configChangedObservers.containsKey(observer)) {
            PalLog.printE("register the same remote config change observer multiple times")
        }
        configChangedObservers[observer] = RemoteConfigChangeObserverWrapper(null, observer)
    }

    fun removeObserver(observer: ConfigUpdateListenerV2<T>) {
        configChangedObservers.remove(observer)
    }

    /**
     * On a non-null result it stores, saves, tells the one-off observer and then, if needNotify,
     * all registered listeners. A null result only calls onConfigSyncFail. onConfigSyncFinish
     * comes last either way.
     */
    fun syncConfig(observer: ConfigUpdateListenerV2<in T>? = null, needNotify: Boolean = true) {
        syncConfig { t ->
            if (t != null) {
                remoteConfigData = t
                cacheConfig(t)
                observer?.onConfigChanged(t)
                if (needNotify) notifyConfigChanged()
            } else {
                observer?.onConfigSyncFail()
            }
            observer?.onConfigSyncFinish()
        }
    }

    /**
     * Replaces the in-memory value with the stored copy and notifies; does nothing when nothing is
     * stored or it fails to load.
     */
    fun tryActiveWithCache() {
        getCacheConfig()?.let {
            remoteConfigData = it
            //active
            notifyConfigChanged()
        }
    }

    inner class RemoteConfigChangeObserverWrapper(
        var lifecycleOwner: LifecycleOwner?,
        var observer: ConfigUpdateListenerV2<T>
    ) : DefaultLifecycleObserver, ConfigUpdateListenerV2<T> {
        /**
         * A lifecycle-bound wrapper registers itself on creation so it gets onDestroy;
         * observeForever passes null and skips this.
         */
        init {
            lifecycleOwner?.lifecycle?.addObserver(this)
        }

        override fun onConfigChanged(t: T) {
            observer.onConfigChanged(t)
        }

        override fun onConfigSyncFail() {
            observer.onConfigSyncFail()
        }

        override fun onConfigSyncFinish() {
            observer.onConfigSyncFinish()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Removes by the wrapped listener, the map key, through the outer manager.
            this@IRemoteConfigManager.removeObserver(observer)
        }
    }
}
