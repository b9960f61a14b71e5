/*
 * Keeps a persisted boolean in SPUtils: absent or false means first launch, and markLaunched
 * stores true for later checks.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils

/**
 * 以 cache_ai_resume_launched（持久标记）判定是否为首次启动。
 */
object FirstLaunchState {

    private const val KEY_LAUNCHED = "cache_ai_resume_launched"

    /** 当前是否为首次启动（标记缺失即为首次）。 */
    fun isFirstLaunch(): Boolean = !SPUtils.getBoolean(KEY_LAUNCHED, false)

    /** 标记已完成首次启动，后续调用 [isFirstLaunch] 恒为 false。 */
    fun markLaunched() {
        SPUtils.putData(KEY_LAUNCHED, true)
    }
}
