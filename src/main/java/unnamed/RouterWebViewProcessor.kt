/*
 * Handles routes that lead to web pages, given a context, extra data and the request.
 */
package unnamed

import android.content.Context

/** Opens the web page a route leads to. */
interface RouterWebViewProcessor {
    fun openWebView(url: String, context: Context, extra: Any?, supplement: NavigationRequest)
}
