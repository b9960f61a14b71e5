package unnamed

import android.content.Context
import android.os.Bundle

/**
 * Route typical target: 1.route by url. 2.provide service that has find by name.
 */
interface RouteService {
    fun route(
        targetUrl: String,
        bizParam: Bundle? = null,
        sourceActivity: Context? = null
    )

    /**
     * Looks up a service by name. The result is untyped and may be null.
     */
    fun getService(
        serviceName: String
    ): Any?
}
