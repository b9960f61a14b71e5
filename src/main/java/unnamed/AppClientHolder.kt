package unnamed

import android.content.Context
import okhttp3.Cache
import okhttp3.OkHttpClient

/**
 * The shared network client: the application context and the OkHttp client built from the
 * settings NetInitializer gives at start-up (its interceptors, then KEY_HOST routing to its domain
 * map). Every Retrofit of the app sends through it ([NetClient]).
 */
class AppClientHolder private constructor() {
    var context: Context? = null
        private set
    var config: NetworkConfigBuilder? = null
        private set
    var httpClient: OkHttpClient? = null
        private set

    /**
     * False until init has set a config.
     */
    fun isDebug() = config?.debug == true

    fun init(context: Context, builder: NetworkConfigBuilder) {
        // The application context is kept so that the holder never holds an activity. The given
        // context is used only when that is null.
        this.context = context.applicationContext ?: context
        config = builder
        httpClient = OkHttpClient.Builder().apply {
            connectTimeout(builder.connectTimeout.toLong(), builder.timeUnit)
            writeTimeout(builder.writeTimeout.toLong(), builder.timeUnit)
            readTimeout(builder.readTimeout.toLong(), builder.timeUnit)
            // A response cache is set only when the config gives a cache location.
            builder.cache?.let { cache(Cache(it, builder.cacheSize)) }
            builder.interceptors.forEach { addInterceptor(it) }
            // Added after the configured interceptors, so they see each request before KEY_HOST
            // routing runs.
            addInterceptor(NetClient.HostInterceptor(builder.domainMap))
            builder.networkInterceptors.forEach { addNetworkInterceptor(it) }
        }.build()
    }

    companion object {
        private val client = AppClientHolder()
        /**
         * INSTANCE is the companion object itself, not the holder; the holder comes from
         * getClient().
         */
        @JvmField val INSTANCE = this

        fun getClient(): AppClientHolder = client
    }
}
