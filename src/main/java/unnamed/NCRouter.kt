/*
 * Serves as the single navigation entry point. open() trims the target, turns params into a Bundle
 * and wraps everything in a NavigationRequest. AppContextHolder then routes that request either as
 * a full HTTP URL or as a repaired path. Fluent setters install the tracking, web view, config and
 * lost-route handlers on that holder. Interceptors are kept in its priority-sorted list, while biz
 * actions and goto processors are forwarded to their own registries.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

object NCRouter : RouterActions, GotoProcessorActions {
    @JvmField val instance = this

    @SuppressLint("StaticFieldLeak")
    private val routerCore = AppContextHolder
    private val bizActions = BizActionRegistry
    private val gotoProcessors = GotoProcessorRegistry2

    fun init(context: Context) {
        routerCore.init(context)
    }

    @JvmOverloads
    fun open(url: String?, context: Context? = null, payload: Any? = null, callback: GotoCallback? = null) {
        dispatchOpen(url = url?.trim(), params = null, context = context, payload = payload, callback = callback)
    }

    @JvmOverloads
    fun open(
        url: String?,
        params: Map<String, Any?>,
        context: Context? = null,
        payload: Any? = null,
        callback: GotoCallback? = null,
    ) {
        dispatchOpen(url = url?.trim(), params = params, context = context, payload = payload, callback = callback)
    }

    private fun dispatchOpen(
        url: String?,
        params: Map<String, Any?>?,
        context: Context?,
        payload: Any?,
        callback: GotoCallback?,
    ) {
        val uNetEventStaticKit = NcLogger
        uNetEventStaticKit.logD("open url: ${url}${if (params == null) "" else ", params: ${params}"}")
        // 特殊处理下 路径解析失败的情况
        if (url.isNullOrBlank()) {
            callback?.onLost(NavigationRequest.emptySupplement)
            return
        }
        // Targets that isHttpUrl accepts go out whole as fullUrl; anything else is treated as a
        // path.
        if (uNetEventStaticKit.isHttpUrl(url)) {
            val params = params.toBundle()
            // The Context is held through a WeakReference, so a queued request does not keep an
            // Activity reachable.
            val request = NavigationRequest(
                fullUrl = url,
                arg = payload,
                ctx = WeakReference(context),
                callback = ProcessCallback(callback),
                params = params,
            )
            routerCore.openUrl(request)
        } else {
            // 处理一些 有问题的path
            val path = uNetEventStaticKit.repairBadPath(url)
            val params = params.toBundle()
            val request = NavigationRequest(
                pathSpec = path,
                arg = payload,
                ctx = WeakReference(context),
                callback = ProcessCallback(callback),
                params = params,
            )
            routerCore.openPath(request)
        }
    }

    /**
     * Each setter replaces the single handler on the holder and returns the router, so calls can
     * be chained.
     */
    fun setTrackProcessor(processor: RouterTrackProcessor): NCRouter {
        routerCore.trackProcessor = processor
        return this
    }

    fun setWebViewProcessor(processor: RouterWebViewProcessor): NCRouter {
        routerCore.webViewProcessor = processor
        return this
    }

    fun setConfig(config: RouterConfig): NCRouter {
        routerCore.config = config
        return this
    }

    fun setLostProcessor(processor: ChainProcessor): NCRouter {
        routerCore.lostProcessor = processor
        return this
    }

    // biz action
  override   fun register2Processor(action: BizAction) {
        bizActions.register2Processor(action)
    }

   override fun registerBizAction(action: BizAction?, owner: LifecycleOwner?) {
        bizActions.registerBizAction(action, owner)
    }

  override  fun registerBizActions(list: List<BizAction>?, owner: LifecycleOwner?) {
        bizActions.registerBizActions(list, owner)
    }

  override  fun unRegisterBizAction(action: BizAction?) {
        bizActions.unRegisterBizAction(action)
    }

    // Interceptor
    fun registerGotoInterceptor(interceptor: GotoInterceptor): NCRouter {
        return registerGotoInterceptors(listOf(interceptor))
    }

    /**
     * Duplicates are skipped by equality. The whole list is re-sorted on every call, and sortWith
     * is stable, so equal priorities keep their insertion order. For example, existing [p=5] plus
     * new [p=1, that same p=5] gives [p=1, p=5].
     */
    fun registerGotoInterceptors(interceptors: List<GotoInterceptor>): NCRouter {
        interceptors.forEach {
            // 如果存在则不再添加
            if (!routerCore.interceptors.contains(it)) {
                routerCore.interceptors.add(it)
            }
        }
        // 按优先级排序
        routerCore.interceptors.sortWith(InterceptorPriorityComparator)
        return this
    }

    override fun registerGotoProcessor(processor: ChainProcessor) {
        gotoProcessors.registerGotoProcessor(processor)
    }

    override fun registerGotoProcessors(processors: List<ChainProcessor>) {
        gotoProcessors.registerGotoProcessors(processors)
    }

   /**
    * Returns whatever the registry reports for the removal.
    */
   override fun unRegisterGotoProcessor(processor: ChainProcessor): Boolean {
        return gotoProcessors.unRegisterGotoProcessor(processor)
    }
}
