package unnamed

import android.content.Context
import android.net.Uri

/**
 * Opens the app's own "nk" links at their target (the url parameter of nk://…/open?url=…, else the
 * link itself); any other text goes down the chain.
 */
class SchemeHandler : UrlSchemeHandler() {
    override fun onHandler(ctx: Context, result: String) {
        // A text that fails to parse becomes null and goes down the chain like any other text.
        val uri = runCatching { Uri.parse(result) }.getOrNull()
        if (uri?.scheme == "nk") {
            // Without a url parameter, the whole nk link is opened.
            NCRouter.open(uri.getQueryParameter("url") ?: result, ctx)
        } else {
            proceed(ctx, result)
        }
    }
}
