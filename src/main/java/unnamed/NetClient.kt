package unnamed

import com.alibaba.fastjson.JSON
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.newnetwork.NCHttpLogger
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Builds the Retrofits of the app's api interfaces, all on the OkHttp client NetInitializer configures
 * ([AppClientHolder]: common params and headers, and a request header KEY_HOST naming a key of its
 * domain map sends that request to that domain). A [NetOption] gives its timeouts, its main domain as
 * base address and, for a KEY_HOST key the app's map lacks, its own domainMap.
 * Typed results are built with Gson (fastjson's JSON types with fastjson); a String result is the raw
 * body text; @Body values are written as JSON.
 */
class NetClient {

    fun createRetrofit(option: NetOption): Retrofit {
        val client = sharedClient().newBuilder()
            .connectTimeout(option.connectTimeout.toLong(), option.timeUnit)
            .writeTimeout(option.writeTimeout.toLong(), option.timeUnit)
            .readTimeout(option.readTimeout.toLong(), option.timeUnit)
            .addInterceptor(HostInterceptor(option.domainMap))
            .apply {
                if (option.isDebug) {
                    addInterceptor(HttpLoggingInterceptor(NCHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()
        return createRetrofit(option.domainMain, client)
    }

    /** A Retrofit on [client] (the shared one unless given) with [domain] as base address. */
    @JvmOverloads
    fun createRetrofit(domain: String, client: OkHttpClient = sharedClient()): Retrofit =
        Retrofit.Builder()
            .baseUrl(if (domain.endsWith("/")) domain else "$domain/")
            .client(client)
            .addConverterFactory(JsonConverterFactory)
            .build()

    /** Sends a request whose KEY_HOST header names a key of [domainMap] to that domain's scheme, host and port. */
    class HostInterceptor(private val domainMap: Map<String, String>) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val host = request.header(KEY_HOST)?.let { domainMap[it] }?.toHttpUrlOrNull()
            return if (host == null) {
                chain.proceed(request)
            } else {
                val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                chain.proceed(request.newBuilder().removeHeader(KEY_HOST).url(url).build())
            }
        }
    }

    private object JsonConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
            Converter<ResponseBody, Any?> { body ->
                body.use {
                    when {
                        type == String::class.java -> it.string()
                        JSON::class.java.isAssignableFrom(TypeToken.get(type).rawType) -> JSON.parseObject<Any?>(it.string(), type)
                        else -> JsonUtils.gson.fromJson<Any?>(it.charStream(), type)
                    }
                }
            }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody> =
            Converter<Any?, RequestBody> { JsonUtils.toJsonString(it).orEmpty().toRequestBody("application/json; charset=UTF-8".toMediaType()) }
    }

    companion object {
        const val KEY_HOST = "KEY_HOST"

        /** The client AppClientHolder built from NetInitializer's settings; every Retrofit sends through it. */
        @JvmStatic
        fun sharedClient(): OkHttpClient =
            checkNotNull(AppClientHolder.getClient().httpClient) { "NetInitializer.init has not run" }
    }
}
