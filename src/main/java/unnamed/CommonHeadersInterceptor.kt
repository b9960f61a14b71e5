/*
 * Copies every header from a per-request map onto each outgoing OkHttp request before passing it
 * down the chain; exceptions from the chain are printed and rethrown.
 */
package unnamed

import okhttp3.Interceptor
import okhttp3.Response

class CommonHeadersInterceptor(
    private val commonHeaders: () -> HashMap<String, String> = EmptyHeadersFactory
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val origin = chain.request()
        val request = origin.newBuilder().apply {
            // header() replaces any value already set under the same name, so the common headers
            // win over the original request's.
            commonHeaders().forEach { header(it.key, it.value) }
        }.build()
        try {
            return chain.proceed(request)
        } catch (e: Exception) {
            e.printStackTrace()
            throw e
        }
    }

    private object EmptyHeadersFactory : () -> HashMap<String, String> {
        override fun invoke(): HashMap<String, String> {
            return hashMapOf()
        }
    }

}
