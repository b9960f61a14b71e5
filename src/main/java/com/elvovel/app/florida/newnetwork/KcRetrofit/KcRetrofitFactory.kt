package com.elvovel.app.florida.newnetwork.KcRetrofit

import com.elvovel.app.florida.newnetwork.NCHttpLogger
import com.elvovel.app.nc_core.net.ApiFox
import java.lang.reflect.Type
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Converter
import retrofit2.Retrofit
import unnamed.DomainConfig

/**
 * One Retrofit per base address. The address is read from DomainConfig on every call, so a changed
 * setting takes effect for the next request. The system property [DOMAIN_OVERRIDE], when set,
 * replaces every domain (a test server, a local proxy).
 */
object KcRetrofitFactory {

    const val DOMAIN_OVERRIDE = "nc.domain.override"

    private val instances = ConcurrentHashMap<String, Retrofit>()

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(HttpLoggingInterceptor(NCHttpLogger()).setLevel(HttpLoggingInterceptor.Level.BASIC))
            .build()
    }

    // KcHttpService returns the raw body text.
    private val stringConverter = object : Converter.Factory() {
        override fun responseBodyConverter(type: Type, annotations: Array<out Annotation>, retrofit: Retrofit): Converter<ResponseBody, *>? =
            if (type == String::class.java) Converter<ResponseBody, String> { it.string() } else null
    }

    private fun get(configured: String): Retrofit {
        val domain = System.getProperty(DOMAIN_OVERRIDE) ?: configured
        val baseUrl = if (domain.endsWith("/")) domain else "$domain/"
        return instances.getOrPut(baseUrl) {
            Retrofit.Builder().baseUrl(baseUrl).client(client).addConverterFactory(stringConverter).build()
        }
    }

    @JvmStatic
    fun getDefaultInstance(): Retrofit = get(DomainConfig.serverDomain)

    @JvmStatic
    fun getFeedInstance(): Retrofit = get(DomainConfig.feedServerDomain)

    @JvmStatic
    fun getNowpickInstance(): Retrofit = get(DomainConfig.nowpickDomain)

    @JvmStatic
    fun getBlogInstance(): Retrofit = get(DomainConfig.blogDomain)

    @JvmStatic
    fun getMainV2Instance(): Retrofit = get(DomainConfig.mainV2Domain)

    @JvmStatic
    fun getApiFoxInstance(): Retrofit = get(ApiFox.baseUrl + ApiFox.hostMapping["apiFoxDomain"]?.path.orEmpty())

    @JvmStatic
    fun getApiMainV2Instance(): Retrofit = get(ApiFox.baseUrl + ApiFox.hostMapping["apiFoxMainV2Domain"]?.path.orEmpty())
}
