package com.elvovel.app.florida.newnetwork.KcRetrofit

import com.elvovel.app.nc_core.net.ApiFox
import java.util.concurrent.ConcurrentHashMap
import retrofit2.Retrofit
import unnamed.DomainConfig
import unnamed.NetClient
import unnamed.NetClientManager

/**
 * One Retrofit per base address, on the client NetInitializer configures (see [NetClient]). The
 * address is read from DomainConfig on every call, so a changed setting (the dev host included)
 * takes effect for the next request.
 */
object KcRetrofitFactory {

    /**
     * Keyed by base address with a trailing slash. A concurrent map, since the getters may be
     * called from any thread.
     */
    private val instances = ConcurrentHashMap<String, Retrofit>()

    private fun get(domain: String): Retrofit {
        val client = NetClient.sharedClient()
        // Retrofit requires a base URL that ends in "/". Normalizing also keeps "a" and "a/" in
        // one entry.
        val baseUrl = if (domain.endsWith("/")) domain else "$domain/"
        // A client built anew (NetInitializer run again) gets new Retrofits.
        return instances[baseUrl]?.takeIf { it.callFactory() === client }
            ?: NetClientManager.getClient().createRetrofit(baseUrl, client).also { instances[baseUrl] = it }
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

    /**
     * With no mapping, the path is empty and the base address is ApiFox.baseUrl alone.
     */
    @JvmStatic
    fun getApiFoxInstance(): Retrofit = get(ApiFox.baseUrl + ApiFox.hostMapping["apiFoxDomain"]?.path.orEmpty())

    @JvmStatic
    fun getApiMainV2Instance(): Retrofit = get(ApiFox.baseUrl + ApiFox.hostMapping["apiFoxMainV2Domain"]?.path.orEmpty())
}
