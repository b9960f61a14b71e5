/*
 * Shows NC_DEBUG-prefixed toast messages, but only when the build is debuggable.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Toaster

/**
 * Debug模式下的log消息，Toast立刻显示出来
 */
fun Toaster.debug(msg: String) {
    if (DomainConfig.isDebuggable()) {
        Toaster.showToastWithDuration("NC_DEBUG: $msg", 1)
    }
}
