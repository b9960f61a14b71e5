package unnamed

import android.content.Context
import com.elvovel.app.florida.commonlib.ability.AppKit

/** 调试用的测试环境地址，保存在本地 */
class DevHostManager private constructor() {

    /**
     * Preferences are fetched on every access, so each read sees the latest saved host.
     */
    private val sp get() = AppKit.context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE)

    /** 未设置时为空串 */
    fun getDevHost(): String = sp.getString(KEY_DEV_HOST, "") ?: ""

    fun saveDevHost(host: String?) {
        // A null host is stored as an empty string, which getDevHost treats as unset.
        sp.edit().putString(KEY_DEV_HOST, host ?: "").apply()
    }

    companion object {
        private const val SP_NAME = "dev_setting"
        private const val KEY_DEV_HOST = "dev_host"
        private val INSTANCE by lazy { DevHostManager() }

        @JvmStatic
        fun instance(): DevHostManager = INSTANCE
    }
}
