package unnamed

import android.content.Context
import android.os.Bundle

/**
 * The RouteService that Router (RouterServiceRegistry) is set up with: routes and services go through ARouter.
 */
object RouterServiceProvider : RouteService {
    /**
     * Not part of RouteService; a typed lookup next to getService.
     */
    fun <T> getServiceProvider(clazz: Class<T>): T? = ServiceRouter.getServiceProvider(clazz)

    /**
     * Both overrides go straight to ServiceRouter; this object keeps no state.
     */
    override fun route(targetUrl: String, bizParam: Bundle?, sourceActivity: Context?) =
        ServiceRouter.route(targetUrl, bizParam, sourceActivity)

    override fun getService(serviceName: String): Any? = ServiceRouter.getServiceProvider(serviceName)
}
