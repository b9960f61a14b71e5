/*
 * Builds the HTML page for rich text shown in a WebView by filling placeholders in a raw template
 * resource with content and style values. The template text is read once into a shared cache. An
 * EventBus registration, made when the companion is first used, lets a TemplateInvalidateEvent
 * empty that cache so that the next request reads the resource again. showTemplate renders a
 * config through getNCHtmlTemplate and hands the result to the WebView as UTF-8 HTML.
 */
package unnamed

import android.webkit.WebView
import com.growingio.android.sdk.autotrack.inject.WebViewInjector
import com.elvovel.app.florida.commonlib.ability.AppKit
import com.elvovel.app.nc_core.R
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.ByteArrayOutputStream
import java.io.IOException

class NcHtmlTemplateHelper {

    companion object {
        init {
            // Registering the companion object makes its onEvent method receive events on the main
            // thread.
            EventBus.getDefault().register(this)
        }

        private var cachedTemplate = ""

        private fun loadTemplate() {
            val ins = AppKit.context.resources.openRawResource(R.raw.tmpl)
            val bytes = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            try {
                while (true) {
                    val nRead = ins.read(buffer)
                    if (nRead == -1) break
                    bytes.write(buffer, 0, nRead)
                }
                bytes.close()
                ins.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
            // The bytes are decoded with the platform default charset, and after an IOException
            // whatever was read so far is still cached.
            cachedTemplate = bytes.toString()
        }

        fun getNCHtmlTemplate(configData: NcHtmlTemplateConfig?): String {
            // An empty string marks the cache as unloaded, so an empty resource is read again on
            // every call.
            if (cachedTemplate.isEmpty()) {
                loadTemplate()
            }

            if (configData == null) {
                return cachedTemplate
            }

            // Each style placeholder is replaced only when its value is set, so fontSize 16
            // becomes font-size: 16px, while a null or false value leaves its placeholder text in
            // the output.
            var content = cachedTemplate.replace("#{html}", configData.content)
            configData.fontSize?.let {
                content = content.replace("#{GeneralFontSize}", "font-size: ${it}px")
            }
            configData.fontColor?.let {
                content = content.replace("#{GeneralFontColor}", "color: $it")
            }
            configData.bgColor?.let {
                content = content.replace("#{GeneralBgColor}", "background-color: $it")
            }
            if (configData.isDark) {
                content = content.replace("#{CodeTheme}", "dark")
                content = content.replace("#{ImageInvert}", "filter: invert(1);")
            }
            if (configData.isBold) {
                content = content.replace("#{GeneralFontWeight}", "font-weight: bold")
            }

            return content
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        fun onEvent(e: TemplateInvalidateEvent?) {
            cachedTemplate = ""
        }

        fun showTemplate(webView: WebView, config: NcHtmlTemplateConfig) {
            val content = getNCHtmlTemplate(config)
            WebViewInjector.webkitWebViewLoadDataWithBaseURL(
                webView,
                null,
                content,
                "text/html",
                "UTF-8",
                null
            )
            webView.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
        }
    }

    data class NcHtmlTemplateConfig(
        val content: String,
        val fontColor: String? = null,
        val fontSize: Int? = null,
        val bgColor: String? = null,
        val isDark: Boolean = false,
        val isBold: Boolean = false
    )
}
