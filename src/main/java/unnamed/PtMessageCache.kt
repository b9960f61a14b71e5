/*
 * Keeps received message strings as timestamped entries in a BoundedList built with a limit of
 * 100, stored as one JSON string through SPUtils under a single key. The list is loaded once, on
 * first access to the lazy cache. Each add, clear or delete then rewrites the whole stored JSON.
 * getAll hands entries back in reverse of stored order, and parseInfo turns one entry into a
 * display record, taking a command key from route-schema strings.
 */
package unnamed

import android.net.Uri
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.push.dev.entity.PTCacheEntity
import com.elvovel.app.push.dev.entity.PTCacheInfo
import com.google.gson.reflect.TypeToken

object PtMessageCache {

    private const val CACHE_KEY = "cache_key_pt_message"
    private const val MAX_SIZE = 100
    /**
     * Shared by every method; the first access reads and parses the stored JSON.
     */
    private val cache: BoundedList<PTCacheEntity> by lazy {
        createCache()
    }

    internal fun createCache(): BoundedList<PTCacheEntity> {
        val result = BoundedList<PTCacheEntity>(MAX_SIZE)
        // A null load result returns the empty list as it is, with nothing added.
        result.addAll(loadCache() ?: return result)
        return result
    }

    /**
     * The subclass captures the full generic type, so the parser can rebuild PTCacheEntity
     * elements despite type erasure.
     */
    private class CacheTypeToken: TypeToken<List<PTCacheEntity>>()

    private fun loadCache(): List<PTCacheEntity>? {
        val str = SPUtils.getString(CACHE_KEY)
        return JsonUtils.fromJson<List<PTCacheEntity>>(str, CacheTypeToken().getType())
    }

    private fun saveCache() {
        val jsonStr = JsonUtils.toJsonString(cache)
        // A null serialization result is stored as an empty string.
        SPUtils.putData(CACHE_KEY, jsonStr ?: "")
    }

    fun add(info: String?, source: String? = null) {
        // Null or empty input is ignored and nothing is saved.
        if (info.isNullOrEmpty()) return
        val cache = PTCacheEntity(
            timestamp = System.currentTimeMillis(),
            info = info,
            source = source
        )
        this.cache.add(cache)
        saveCache()
    }

    fun clear() {
        this.cache.clear()
        saveCache()
    }

    fun delete(cacheInfo: PTCacheInfo) {
        val id = cacheInfo.id
        if (id.isNullOrEmpty()) return
        // Removal goes through equals against an entity built from the id alone.
        cache.remove(PTCacheEntity(id = id))
        saveCache()
    }

    fun getAll(): List<PTCacheEntity> {
        // Returns a reversed copy, so callers never change the cache through it.
        return cache.reversed()
    }

    fun parseInfo(entity: PTCacheEntity?): PTCacheInfo {
        return if (NcLogger.isRouteSchema(entity?.info)) {
            // The command is taken from the first element of the "commandInfo" query parameter
            var command: String = "unknown"
            var commandInfo: JSONObject? = null
            // Any parse failure is swallowed, leaving type "unknown" and null content.
            runCatching {
                val uri = Uri.parse(entity?.info)
                val commandInfoJsonStr = uri.getQueryParameter("commandInfo")
                // For example, commandInfo=[{"commandKey":"open"}] yields type "open", with that
                // object as content.
                val commandInfoJsonArr = JsonUtils.fromJson(commandInfoJsonStr, JSONArray::class.java)
                if (!commandInfoJsonArr.isNullOrEmpty()) {
                    val jsonObj = commandInfoJsonArr.getJSONObject(0)
                    if (jsonObj != null) {
                        command = jsonObj.getString("commandKey")
                        commandInfo = jsonObj
                    }
                }
            }
            PTCacheInfo(
                id = entity?.id,
                timestamp = entity?.timestamp ?: 0L,
                type = command,
                source = entity?.source,
                content = commandInfo
            )
        } else {
            // Strings that are not route schemas keep the raw text under "path"; a null entity
            // gives a null id and timestamp 0.
            PTCacheInfo(
                id = entity?.id,
                timestamp = entity?.timestamp ?: 0L,
                type = "unknown",
                source = entity?.source,
                content = JSONObject().apply {
                    put("path", entity?.info)
                }
            )
        }
    }
}
