/*
 * Builds and holds a Retrofit client whose domain follows the current NetMode environment. The
 * companion hands out one lazily created instance. netOption is rebuilt on every read, so
 * resetRetrofit picks up an environment change. apiService creates service proxies from whichever
 * Retrofit is current, and proxies made earlier stay bound to the previous one.
 */
package unnamed

import com.elvovel.app.hybrid.update.net.ENV
import java.util.concurrent.TimeUnit

class NetApiManager : BaseApiClient() {
    companion object {
        const val DEV_DOMAIN = "https://gateway-dev.app.example"
        const val PRE_DOMAIN = "https://gateway-pre.app.example"
        const val PROD_DOMAIN = "https://gw-c.app.example"

        /**
         * Kotlin's default lazy is synchronized, so concurrent first calls to get() still share
         * one instance.
         */
        private val instance by lazy(ApiManagerFactory)
        fun get(): NetApiManager = instance
    }

    object TimeoutDefaults {
        const val CONNECT_TIMEOUT = 10
        const val WRITE_TIMEOUT = 60
        const val READ_TIMEOUT = 10
    }

    /**
     * DEV and PRE have their own gateways; every other environment uses the production domain.
     */
    private val ENV.envDomain get() = when (this) {
        ENV.DEV -> DEV_DOMAIN
        ENV.PRE -> PRE_DOMAIN
        else -> PROD_DOMAIN
    }

    var ownerRetrofit = NetClientProvider.client.createRetrofit(netOption)

    fun resetRetrofit() {
        ownerRetrofit = NetClientProvider.client.createRetrofit(netOption)
    }

    inline fun <reified T> apiService(): T {
        return ownerRetrofit.create(T::class.java)
    }

    /**
     * Timeouts are in seconds: 10 to connect, 60 to write, 10 to read. The "main-v2" key maps to
     * the same domain as the main one.
     */
    override val netOption: NetOption get() {
        return NetOption().apply {
            setConnectTimeout(TimeoutDefaults.CONNECT_TIMEOUT)
            setWriteTimeout(TimeoutDefaults.WRITE_TIMEOUT)
            setReadTimeout(TimeoutDefaults.READ_TIMEOUT)
            setTimeUnit(TimeUnit.SECONDS)
            setDomainMain(NetMode.env.envDomain)
            setDomainMap(mutableMapOf("main-v2" to NetMode.env.envDomain))
            isDebug = true
            setSslOpen(false)
            setTopActivityGetter(CurrentActivityGetter)
        }
    }
}
