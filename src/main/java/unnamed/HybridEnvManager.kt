/*
 * Stores hybrid test settings in SPUtils: a global test switch kept as an int, and a load
 * environment per business, which falls back to release. The cache environment instead follows the
 * in-memory isTestOperation flag, which is not stored.
 */
package unnamed

import com.elvovel.app.florida.commonlib.utils.SPUtils
import com.elvovel.app.hybrid.update.qaui.HybridEnv

object HybridEnvManager {

    var isTestOperation = false

    /**
     * For bizName "exam" the key is "hybrid_valid_env_exam".
     */
    private fun validEnvKey(bizName: String): String = "hybrid_valid_env_$bizName"

    fun hybridTestSwitch(): Boolean {
        // Only a stored 1 counts as on; a missing or any other value reads as off.
        return SPUtils.getInt("hybrid_test_switch", 0) == 1
    }

    fun openHybridTest() {
        SPUtils.putData("hybrid_test_switch", 1)
    }

    fun closeHybridTest() {
        SPUtils.putData("hybrid_test_switch", 0)
    }

    fun setHybridBizEnv(bizName: String?, env: String) {
        bizName?.let {
            SPUtils.putData(validEnvKey(bizName = it), env)
        }
    }

    /**
     * A null bizName and a missing key both yield HybridEnv.RELEASE.value.
     */
    fun getHybridBizLoadEnv(bizName: String?): String {
        return  bizName?.let {
            SPUtils.getString(validEnvKey(bizName = it), HybridEnv.RELEASE.value)
        } ?: HybridEnv.RELEASE.value
    }

    fun getHybridBizCacheEnv(): String {
        return if (isTestOperation) {
            HybridEnv.TEST.value
        } else HybridEnv.RELEASE.value
    }

}
