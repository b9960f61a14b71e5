/*
 * Lazily builds a Retrofit from netOption on first use and creates typed service proxies from it.
 */
package unnamed

import retrofit2.Retrofit

abstract class BaseApiClient {

    open val netOption: NetOption = NetOption()

    /**
     * Deferred so that a subclass's overridden netOption is read after the subclass has
     * initialized.
     */
    private val retrofitLazy: Lazy<Retrofit> = lazy {
        NetClientManager.getClient().createRetrofit(netOption)
    }

    open val retrofit: Retrofit
        get() = retrofitLazy.value

    inline fun <reified T> service(): T {
        return retrofit.create(T::class.java)
    }
}
