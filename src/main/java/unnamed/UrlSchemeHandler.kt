package unnamed

import android.content.Context

/** A link in the chain of QR code handlers: it handles the scanned text or passes it on (proceed). */
abstract class UrlSchemeHandler {
    var nextProcessor: UrlSchemeHandler? = null

    /**
     * An implementation either handles result or calls proceed to hand it on.
     */
    abstract fun onHandler(ctx: Context, result: String)

    /** Hands the text to the next handler; the last one lets it go. */
    protected fun proceed(ctx: Context, result: String) {
        nextProcessor?.onHandler(ctx, result)
    }
}
