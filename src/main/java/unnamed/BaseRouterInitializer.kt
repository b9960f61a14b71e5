/*
 * Sets up the shared NCRouter instance for one business line: a subclass supplies the processors,
 * interceptors and actions, and init pushes them into the router in a fixed order, starting with
 * the application and then the config.
 */
package unnamed

import android.app.Application

/**
 * Router框架初始化器,所有业务线都需要新建一个类继承此类
 * */
abstract class BaseRouterInitializer {
    open fun getCustomConfig(): RouterConfig = RouterConfig.Builder().build()

    /**
     * This is open so a subclass can add work, but an override that skips super leaves the router
     * without its config and registrations.
     */
    open fun init(application: Application) {
        val router = NCRouter.instance
        router.init(application)
        router.setConfig(getCustomConfig())
        router.registerBizActions(getBizActions(), null)
        router.registerGotoProcessors(getGotoProcessors())
        router.registerGotoInterceptors(getInterceptors())
        router.setWebViewProcessor(getWebViewProcessor())
        router.setLostProcessor(getLostProcessor())
        router.setTrackProcessor(getTrackProcessor())
    }

    abstract fun getTrackProcessor(): RouterTrackProcessor
    abstract fun getLostProcessor(): ChainProcessor
    abstract fun getWebViewProcessor(): RouterWebViewProcessor
    abstract fun getInterceptors(): List<AbstractInterceptor>
    abstract fun getGotoProcessors(): List<ChainProcessor>
    abstract fun getBizActions(): List<BizAction>
}
