package unnamed

import okhttp3.Headers
import okhttp3.RequestBody
import java.lang.reflect.Type

/**
 * Holds the one observer that TagInterceptor reports each Retrofit call to (url, the declared
 * response type, method, body and headers); with no observer set the reports go nowhere.
 */
object CallObserverHub {

    /**
     * One slot: setting an observer replaces the previous one, and null stops the reports.
     */
    var observer: CallObserver? = null

    interface CallObserver {
        fun onMethodInvoke(url: String, responseType: Type, method: String, body: RequestBody?, headers: Headers)
    }
}
