package unnamed

import android.content.Context
import android.os.Bundle
import java.lang.ref.WeakReference

/** A navigation handed along the router chain: the Supplement of a route. */
typealias NavigationRequest = Supplement

/** A Supplement for a full url (http) or a route path, with its payload, context, callback and params. */
fun NavigationRequest(
    fullUrl: String? = null,
    pathSpec: String? = null,
    arg: Any? = null,
    ctx: WeakReference<Context>? = null,
    callback: GotoCallback? = null,
    params: Bundle? = null,
): Supplement = Supplement(url = fullUrl, gotoOriginPath = pathSpec, gotoParams = params, gotoCallBack = callback, context = ctx, any = arg)
