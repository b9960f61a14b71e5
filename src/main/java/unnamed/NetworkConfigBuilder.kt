package unnamed

import androidx.fragment.app.FragmentActivity
import com.elvovel.app.florida.commonlib.ability.ILoading
import okhttp3.Interceptor
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

/**
 * Settings of the shared network client that NetInitializer fills in before AppClientHolder.init.
 */
class NetworkConfigBuilder {
    var connectTimeout = 10
    var writeTimeout = 60
    var readTimeout = 60
    var timeUnit: TimeUnit = TimeUnit.SECONDS
    var domainMain: String? = null
    val domainMap = ConcurrentHashMap<String, String>()
    var cache: File? = null
    var cacheSize = 0L
    var debug = false
    var sslOpen = false
    var netLoadingDialog: ILoading? = null
    var topActivityGetter: (() -> FragmentActivity?)? = null
    val interceptors = mutableListOf<Interceptor>()
    val networkInterceptors = mutableListOf<Interceptor>()

    fun setDomainMap(map: Map<String, String>) {
        domainMap.clear()
        domainMap.putAll(map)
    }

    // The suppliers are Java maps whose values may be null (no device id yet): such entries are left out.
    fun addCommonParams(params: () -> HashMap<String, String>) = addInterceptor(CommonParamsInterceptor { params().withoutNulls() })

    fun addCommonHeaders(headers: () -> HashMap<String, String>) = addInterceptor(CommonHeadersInterceptor { headers().withoutNulls() })

    @Suppress("UNCHECKED_CAST")
    private fun HashMap<String, String>.withoutNulls(): HashMap<String, String> =
        (this as Map<String, String?>).filterValues { it != null }.toMap(HashMap()) as HashMap<String, String>

    fun addInterceptor(interceptor: Interceptor) {
        interceptors.add(interceptor)
    }

    fun addNetworkInterceptor(interceptor: Interceptor) {
        networkInterceptors.add(interceptor)
    }
}
