package unnamed

import android.content.Context
import androidx.core.text.HtmlCompat
import com.elvovel.app.nowpick.R

/** The text of the mine page's document links: the mine_document_center string read as HTML, so its links are spans. */
object DocumentStringUtil {

    /**
     * Legacy mode separates block elements with blank lines. The links respond to taps only in a
     * view that has a link movement method.
     */
    fun getDocumentString(context: Context): CharSequence =
        HtmlCompat.fromHtml(context.getString(R.string.mine_document_center), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
