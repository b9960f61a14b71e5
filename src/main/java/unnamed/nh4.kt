package unnamed

import android.webkit.WebView

/** The web page night mode of NightModeKt, for Java callers. */
object nh4 {
    @JvmStatic
    fun adaptWebAutoDark(webView: WebView, enable: Boolean) = unnamed.adaptWebAutoDark(webView, enable)
}
