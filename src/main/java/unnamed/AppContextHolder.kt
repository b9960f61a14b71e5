/*
 * Keeps the router's app-wide state in one object: the context set by init, the config, the
 * processors and the interceptor list. openUrl runs a request through the interceptors and, once
 * they continue, posts it through MainThreadExecutor to BizActionRegistry or the web view
 * processor. openPath wraps the caller's callback so that a lost path reaches lostProcessor, then
 * hands the request to GotoRouterManager.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import com.elvovel.app.florida.commonlib.ability.MainThreadExecutor

/**
 * The router's core: holds the application context, config, interceptors and processors, and
 * runs urls and paths through the interceptors to the command dispatcher, the web view or the goto
 * processors.
 */
@SuppressLint("StaticFieldLeak")
object AppContextHolder {
    /**
     * Reading context before init has run throws UninitializedPropertyAccessException.
     */
    lateinit var context: Context
        private set

    var config: RouterConfig = RouterConfig.Builder().build()
    var trackProcessor: RouterTrackProcessor? = null
    var webViewProcessor: RouterWebViewProcessor? = null

    /** Runs after every goto processor has passed a path on. */
    var lostProcessor: ChainProcessor? = null
    val interceptors: MutableList<GotoInterceptor> = ArrayList()

    @JvmStatic
    fun getInstance(): AppContextHolder = this

    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, and falls back to the
        // passed one only when it has no application context.
        this.context = context.applicationContext ?: context
    }

    /** An app command url goes to the command dispatcher; any other url opens in the web view. */
    fun openUrl(request: NavigationRequest) {
        Interceptors.intercept(interceptors, request, object : FlowListener {
            override fun onContinue(request: Supplement) {
                MainThreadExecutor.post {
                    // Read inside the posted task, so the processor set at that moment is the one
                    // used.
                    val processor = webViewProcessor
                    if (NcLogger.isRouteSchema(request.url)) {
                        BizActionRegistry.dispatch(request)
                    } else if (processor == null) {
                        request.gotoCallBack?.onLost(request)
                    } else {
                        processor.openWebView(request.urlSafely, request.contextSafely, request.any, request)
                        request.gotoCallBack?.onArrival(request)
                    }
                }
            }

            override fun onInterrupt(request: Supplement, error: Throwable?) {
                request.gotoCallBack?.onInterrupt(request, error)
            }
        })
    }

    /** A path no goto processor takes is handed to the lost processor, when one is set. */
    fun openPath(request: NavigationRequest) {
        val lost = lostProcessor
        if (lost != null) {
            val callback = request.gotoCallBack
            request.gotoCallBack = object : GotoCallback {
                override fun onArrival(supplement: Supplement) {
                    callback?.onArrival(supplement)
                }

                override fun onLost(supplement: Supplement) {
                    // The caller's callback is put back before lost.processed, so whatever the
                    // lost processor reports reaches the caller and not this wrapper again.
                    supplement.gotoCallBack = callback
                    lost.processed(supplement)
                }

                override fun onInterrupt(supplement: Supplement, reason: Throwable?) {
                    callback?.onInterrupt(supplement, reason)
                }
            }
        }
        GotoRouterManager.goto(request)
    }
}
