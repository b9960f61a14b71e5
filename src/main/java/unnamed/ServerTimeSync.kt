package unnamed

import com.elvovel.app.florida.newnetwork.KcRetrofit.KcRetrofitFactory
import retrofit2.Retrofit

/**
 * The app's default Retrofit, and the gap between server time and device time that
 * the Date header of each successful response corrects.
 */
class ServerTimeSync private constructor() {

    /**
     * Looked up from the factory on every access and never stored here.
     */
    val retrofit: Retrofit
        get() = KcRetrofitFactory.getDefaultInstance()

    /** The same Retrofit for callers that write the getter call (Java's name stays getRetrofit). */
    @JvmName("retrofitOf")
    fun getRetrofit(): Retrofit = retrofit

    /**
     * Volatile, so a gap written on a network thread is seen at once by readers on other threads.
     */
    @Volatile
    var timeGap: Long = 0L
        /**
         * Only correctServerTimeGap changes the gap.
         */
        private set

    fun correctServerTimeGap(serverTime: Long) {
        // A positive gap means the server is ahead. For example, a server time of 1000500 ms on a
        // device at 1000000 ms gives 500.
        timeGap = serverTime - System.currentTimeMillis()
    }

    fun <T> createApiService(clazz: Class<T>): T = retrofit.create(clazz)

    /** Hands out the one ServerTimeSync; the companions of the net managers are Holders. */
    open class Holder {
        fun get(): ServerTimeSync = sync

        fun <T> createApiService(clazz: Class<T>): T = sync.createApiService(clazz)
    }

    companion object : Holder() {
        /**
         * Built once, when the companion loads. Every Holder, the instance and provider fields
         * included, hands out this one.
         */
        private val sync = ServerTimeSync()
        @JvmField val instance: Holder = this
        @JvmField val provider: Holder = this
    }
}
