/*
 * Fetches the public IP address from a server on first use and keeps it in memory, so later calls
 * to getOutNetIP return the stored value.
 */
package unnamed

import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.netbusiness.model.NCBaseResponse

object IPAddressUtil {
    private var cachedIp: String = ""

    suspend fun getOutNetIP(): String {
        return if (cachedIp.isNotEmpty()) {
            Logger.logE("IPAddressUtil", cachedIp)
            cachedIp
        } else {
            // A thrown exception or a payload that is not an IpResult gives an empty string, which
            // leaves the cache empty so the next call requests again.
            cachedIp = kotlin.runCatching {
                //发起请求，获取网络ip
                val response: NCBaseResponse<*> = NCBaseNetwork.service().getIpFromServer()
                (response.data as? IpResult)?.result ?: ""
            }.getOrDefault("")
            Logger.logE("IPAddressUtil2", cachedIp)
            cachedIp
        }
    }
}
