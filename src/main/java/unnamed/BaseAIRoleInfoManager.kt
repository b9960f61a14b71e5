/*
 * Keeps one role of type T per business name, caching it in memory and in SPUtils storage under a
 * key built from bizName, and refreshing it through the subclass's fetchRoleInfo. roleInfo loads
 * the stored JSON lazily. refreshResumeRoleInfo first answers from the cache, then fetches in
 * FallbackScopeHolder, stores a non-null result and reports it on the main thread.
 */
package unnamed

import com.elvovel.app.aiCopilot.common.entity.AIRole
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.utils.ReflectUtils
import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import kotlinx.coroutines.launch

abstract class BaseAIRoleInfoManager<T: AIRole> {

    private var cachedRole: T? = null

    abstract val bizName: String

    protected abstract suspend fun fetchRoleInfo(): T?

    val roleInfo: T?
        get() {
            // An absent or unparsable stored value leaves cachedRole null, so storage is read
            // again on each access until a role is fetched.
            if (cachedRole == null) {
                cachedRole = loadCachedRole()
            }
            return cachedRole
        }

    private fun roleCacheKey(): String {
        // For example, bizName "chat" gives "cache_key_role_info_chat", so subclasses with
        // different bizName values never share a stored entry.
        return "cache_key_role_info_$bizName"
    }

    private fun loadCachedRole(): T? {
        val roleInfoStr = SPUtils.getString(roleCacheKey())
        // JsonUtils needs a concrete class because T is erased at runtime, so ReflectUtils
        // resolves it from this instance with index 0.
        val roleInfoClass = ReflectUtils.getTClassFromObject<T>(this, 0)
        return JsonUtils.fromJson<T?>(roleInfoStr, roleInfoClass)
    }

    private fun saveRoleInfo(role: T?) {
        // A null role is never written, so a failed fetch keeps the earlier stored role; a null
        // serialization is stored as an empty string.
        role?.let {
            SPUtils.putData(roleCacheKey(), JsonUtils.toJsonString(role) ?: "")
        }
    }

    fun refreshResumeRoleInfo(callback: ((T?) -> Unit)? = null, fetchOnIdle: Boolean = false) {
        // A cached role is handed over at once on the caller's thread; with fetchOnIdle true the
        // callback can then fire a second time with the fetched role.
        if (roleInfo != null) {
            callback?.invoke(roleInfo)
        }
        if (!fetchOnIdle && roleInfo != null) return
        FallbackScopeHolder.launch {
            val newRole = fetchRoleInfo()
            if (newRole != null) {
                cachedRole = newRole
                saveRoleInfo(roleInfo)
                // cachedRole is set before saving, so the roleInfo getter returns the new role and
                // does not reread storage.
                notifyRoleCallback(callback, newRole)
            } else {
                Logger.logE("fetchRoleInfo failed: $bizName")
                notifyRoleCallback(callback, null)
            }
        }
    }

    private fun notifyRoleCallback(callback: ((T?) -> Unit)?, role: T?) {
        MainThreadUtils.runMain {
            callback?.invoke(role)
        }
    }
}
