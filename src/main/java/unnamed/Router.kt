/*
 * Forwards route and getService calls to a RouteService stored by init. Before init, route does
 * nothing and getService returns null.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import com.elvovel.app.florida.commonlib.ability.Toaster
import com.elvovel.app.florida.commonlib.utils.AppUtils

object Router: RouteService {
    private var router: RouteService? = null
    private fun routerIsInit() {
        // The warning toast appears only in debuggable builds; other builds skip it silently.
        if (null == router && AppUtils.isDebuggable()) {
            Toaster.showToast("请先调用Router.init完成初始化")
        }
    }
    fun init(router: RouteService) { this.router = router }
    override fun route(path: String, bundle: Bundle?, context: Context?) {
        routerIsInit()
        router?.route(path, bundle ,context)
    }

    override fun getService(path: String): Any? {
        routerIsInit()
        return router?.getService(path)
    }
}
