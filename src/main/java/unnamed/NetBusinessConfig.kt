package unnamed

import com.elvovel.app.florida.commonlib.utils.AppUtils

/** Settings of the business network layer. */
object NetBusinessConfig {
    @JvmField val instance = this

    val client = Client

    object Client {
        /** Debug builds get extra hints on misused requests. */
        fun isDebug(): Boolean = AppUtils.isDebuggable()
    }
}
