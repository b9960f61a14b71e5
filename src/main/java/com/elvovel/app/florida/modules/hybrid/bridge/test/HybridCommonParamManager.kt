/*
 * Keeps one in-memory HybridCommonParamInfo, holding a list of key–value entries and an isOpen
 * flag, and writes it to SharedPreferences as JSON after every change. It is loaded once when the
 * object initializes, from the cache or else from HybridCommonParamUtil's default params. Callers
 * change it through add, remove, onParamChange and onOpenStatusChange, and getCommonParamStr turns
 * the enabled entries into a query-style string.
 */
package com.elvovel.app.florida.modules.hybrid.bridge.test

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.StringUtil
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.commonlib.utils.remove
import com.elvovel.app.florida.modules.hybrid.bridge.HybridCommonParamUtil
import com.elvovel.app.florida.modules.hybrid.bridge.test.entity.HybridCommonParamEntity
import com.elvovel.app.florida.modules.hybrid.bridge.test.entity.HybridCommonParamInfo
import unnamed.getUserCommonSP

object HybridCommonParamManager {

    private var cachedParamInfo: HybridCommonParamInfo? = null

    /**
     * This is declared after cachedParamInfo so that field's null initializer has already run; in
     * the reverse order, the null assignment would run after loading and clear the loaded value.
     */
    var paramInfo: HybridCommonParamInfo = getOrCreateParamInfo()

    private fun getFromCache() = JsonUtils.fromJson(
        SPUtils.getString("cache_key_hybrid_common_param", ""),
        HybridCommonParamInfo::class.java
    )

    // Loaded from the cache once; falls back to the default params
    private fun getOrCreateParamInfo(): HybridCommonParamInfo {
        if (cachedParamInfo == null) {
            cachedParamInfo = getFromCache()
                ?: HybridCommonParamInfo(
                    params = HybridCommonParamUtil.INSTANCE.defaultParams.toMutableList(),
                )
        }
        return cachedParamInfo!!
    }

    private fun updateCache(info: HybridCommonParamInfo?) {
        if (info != null) {
            SPUtils.putData(
                "cache_key_hybrid_common_param",
                JsonUtils.toJsonString(info) ?: ""
            )
        } else {
            SPUtils.getUserCommonSP()?.remove("cache_key_hybrid_common_param")
        }
    }

    fun add(entity: HybridCommonParamEntity?) {
        entity?.run {
            // Inserting at index 0 puts the newest entry first in paramsList.
            paramInfo.params.add(0, this)
            updateCache(paramInfo)
        }
    }

    fun getCommonParamStr(): String? {
        // Each enabled entry is appended with a trailing "&". For example, a=1 (on) and b=2 (off)
        // give "a=1&", and if every entry is off the result is an empty string, not null.
        if (!paramInfo.isOpen || paramInfo.params.isEmpty()) {
            return null
        }
        return paramInfo.params.fold(StringBuilder()) { stringBuilder, item ->
            if (item.isOn) {
                stringBuilder.append(item.key)
                stringBuilder.append("=")
                stringBuilder.append(StringUtil.check(item.value))
                stringBuilder.append("&")
            }
            stringBuilder
        }.toString()
    }

    fun isOpen(): Boolean {
        return paramInfo.isOpen
    }

    fun onOpenStatusChange(isOpen: Boolean) {
        if (isOpen != paramInfo.isOpen) {
            paramInfo.isOpen = isOpen
            updateCache(paramInfo)
        }
    }

    fun onParamChange(param: HybridCommonParamEntity) {
        // indexOf returns -1 for an entry that is not in the list, so the range check skips both
        // the field copy and the cache write.
        val index = paramInfo.params.indexOf(param)
        if (index in 0 until paramInfo.params.size) {
            paramInfo.params[index].apply {
                key = param.key
                isOn = param.isOn
                value = param.value
            }
            updateCache(paramInfo)
        }
    }

    fun paramsList(): MutableList<HybridCommonParamEntity> {
        return paramInfo.params
    }

    fun remove(entity: HybridCommonParamEntity?) {
        entity?.run {
            paramInfo.params.remove(this)
            updateCache(paramInfo)
        }
    }

}
