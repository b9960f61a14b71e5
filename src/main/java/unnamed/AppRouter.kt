package unnamed

import android.content.Context
import android.os.Bundle

/** 页面路由入口，交给已初始化的 [Router] */
object AppRouter {

    val instance: Router get() = Router

    /**
     * A null bundle or context is passed on to Router.route unchanged.
     */
    fun route(path: String, bundle: Bundle? = null, context: Context? = null) = Router.route(path, bundle, context)
}
