package unnamed

import android.content.Context

import com.elvovel.app.florida.common.UrlDispatcher

/** Opens scanned http(s) links in the app (its own pages or the web view); other text goes on. */
class AppHandler : UrlSchemeHandler() {
    override fun onHandler(ctx: Context, result: String) {
        // The scheme check is case-sensitive; any other scheme or plain text is passed to the next
        // handler through proceed.
        if (result.startsWith("http://") || result.startsWith("https://")) {
            UrlDispatcher.openUrl(ctx, result)
        } else {
            proceed(ctx, result)
        }
    }
}
