/*
 * Persists the chosen ENV in shared preferences under hybrid_net_env and resets Retrofit after
 * each change; isTest reports any environment other than ENV.M.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.hybrid.update.net.ENV

object NetMode {
    var env: ENV = ENV.M
        get() {
            val lastNetMode = SPUtils.getSP("").getInt("hybrid_net_env", ENV.M.env)
            // A stored code matching no ENV falls back to ENV.M.
            return ENV.values().firstOrNull { it.env  == lastNetMode } ?: ENV.M
        }
        set(value) {
            SPUtils.putData("hybrid_net_env", value.env)
            field = value
            NetApiManager.get().resetRetrofit()
        }

    fun isTest(): Boolean {
        return env != ENV.M
    }
}
