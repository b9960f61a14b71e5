package unnamed

import com.alibaba.fastjson.JSON
import com.elvovel.app.florida.newnetwork.NCHttpLogger
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

/**
 * Builds a Retrofit from a [NetOption]: its timeouts, its main domain as base address, and a request
 * header KEY_HOST naming one of its domainMap keys sends that request to that domain instead.
 * Bodies are read and written as JSON (fastjson); a String result is the raw body text.
 */
class NetClient {

    fun createRetrofit(option: NetOption): Retrofit {
        val client = OkHttpClient.Builder()
            .connectTimeout(option.connectTimeout.toLong(), option.timeUnit)
            .writeTimeout(option.writeTimeout.toLong(), option.timeUnit)
            .readTimeout(option.readTimeout.toLong(), option.timeUnit)
            .addInterceptor { chain ->
                val request = chain.request()
                val host = request.header(KEY_HOST)?.let { option.domainMap[it] }?.toHttpUrlOrNull()
                if (host == null) {
                    chain.proceed(request)
                } else {
                    val url = request.url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                    chain.proceed(request.newBuilder().removeHeader(KEY_HOST).url(url).build())
                }
            }
            .apply {
                if (option.isDebug) {
                    addInterceptor(HttpLoggingInterceptor(NCHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BODY))
                }
            }
            .build()
        val domain = option.domainMain
        return Retrofit.Builder()
            .baseUrl(if (domain.endsWith("/")) domain else "$domain/")
            .client(client)
            .addConverterFactory(JsonConverterFactory)
            .build()
    }

    private object JsonConverterFactory : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *> =
            Converter<ResponseBody, Any?> { body ->
                body.use { if (type == String::class.java) it.string() else JSON.parseObject<Any?>(it.string(), type) }
            }

        override fun requestBodyConverter(
            type: Type, parameterAnnotations: Array<out Annotation>, methodAnnotations: Array<out Annotation>, retrofit: Retrofit
        ): Converter<*, RequestBody> =
            Converter<Any?, RequestBody> { JSON.toJSONString(it).toRequestBody("application/json; charset=UTF-8".toMediaType()) }
    }

    companion object {
        const val KEY_HOST = "KEY_HOST"
    }
}
