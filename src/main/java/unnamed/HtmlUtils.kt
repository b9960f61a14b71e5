package unnamed

import android.text.Spanned
import androidx.core.text.HtmlCompat

/** Html 文本转为可显示的富文本 */
object HtmlUtils {
    /**
     * Legacy mode separates block elements with two newlines.
     */
    fun fromHtml(source: String): Spanned = HtmlCompat.fromHtml(source, HtmlCompat.FROM_HTML_MODE_LEGACY)
}
