package unnamed

import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Runs a navigation through the interceptors in order, off the main thread. Each interceptor must
 * answer within the router config's interceptorMaxWaitTime, else the navigation is interrupted.
 */
object Interceptors {
    private val executor = Executors.newSingleThreadExecutor { Thread(it, "NCRouter-interceptor") }

    fun intercept(interceptors: List<GotoInterceptor>, supplement: Supplement, callback: FlowListener) {
        // The copy keeps later changes to the caller's list out of a running chain.
        val chain = interceptors.toList()
        if (chain.isEmpty()) {
            // An empty chain continues at once on the caller's thread, not the executor.
            callback.onContinue(supplement)
            return
        }
        // One shared thread: navigations run one after another, so a slow interceptor delays the
        // next navigation.
        executor.execute { runChain(chain, supplement, callback) }
    }

    private fun runChain(chain: List<GotoInterceptor>, supplement: Supplement, callback: FlowListener) {
        var current = supplement
        for (interceptor in chain) {
            // countDown/await make the listener's writes to current, interrupted and error visible
            // here. An answer given inside onIntercept itself releases the wait at once.
            val latch = CountDownLatch(1)
            var interrupted = false
            var error: Throwable? = null
            interceptor.onIntercept(current, object : FlowListener {
                override fun onContinue(request: Supplement) {
                    current = request
                    latch.countDown()
                }

                override fun onInterrupt(request: Supplement, error2: Throwable?) {
                    current = request
                    interrupted = true
                    error = error2
                    latch.countDown()
                }
            })
            // The wait is per interceptor, so a chain of three may take up to three times
            // interceptorMaxWaitTime.
            if (!latch.await(AppContextHolder.config.interceptorMaxWaitTime, TimeUnit.MILLISECONDS)) {
                NcLogger.logE("interceptor timed out: ${interceptor.javaClass.simpleName}")
                callback.onInterrupt(current, TimeoutException(interceptor.javaClass.simpleName))
                return
            }
            if (interrupted) {
                NcLogger.logProcessedInterrupt(current, interceptor.javaClass.simpleName)
                callback.onInterrupt(current, error)
                return
            }
        }
        callback.onContinue(current)
    }
}
