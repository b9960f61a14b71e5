package unnamed

import android.content.Context
import com.elvovel.app.florida.network.NetUtil

/** Whether the device has a network connection, as NetUtil tells. */
object NetworkUtils {
    @JvmStatic
    fun hasNetwork(context: Context?): Boolean = context != null && NetUtil.hasNetwork(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context?): Boolean = hasNetwork(context)
}
