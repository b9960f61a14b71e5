package unnamed

import com.elvovel.app.aiCopilot.common.entity.AIRole

/**
 * AI 简历助手的角色信息：取过一次后缓存在 [roleInfo]，force 为 true 时重新向服务端取。
 * 请求失败时回调当前缓存（可能为 null）。
 */
class AIResumeRoleInfoUtil private constructor() {

    var roleInfo: AIRole? = null
        private set

    /**
     * With a cache and no force, the callback runs at once. Otherwise it runs after the request.
     */
    fun refreshResumeRoleInfo(callback: (AIRole?) -> Unit, force: Boolean) {
        val cached = roleInfo
        if (!force && cached != null) {
            callback(cached)
            return
        }
        scopeNet {
            ApiHolder.service().getResumeRoleInfo()
        }.success {
            // A success without data keeps the earlier cache instead of clearing it.
            roleInfo = it.data ?: roleInfo
            callback(roleInfo)
        }.failed {
            callback(roleInfo)
        }.launch()
    }

    companion object {
        private val sInstance by lazy { AIResumeRoleInfoUtil() }

        @JvmStatic
        fun getInstance(): AIResumeRoleInfoUtil = sInstance
    }
}
