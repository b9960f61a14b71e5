package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import com.elvovel.app.nc_core.framework.routerText.RouterText

/**
 * Turns a RouterText into styled text: each period in its color, bold or underlined as it says; a
 * period with a router opens it when tapped, unless the handler takes the router (returns true).
 */
object RouterTextParser {

    fun parseRouterText(routerText: RouterText?, context: Context? = null, handler: (String.() -> Boolean)? = null): CharSequence? {
        // A null RouterText or no periods gives null, not empty text; periods that are all empty
        // give an empty builder.
        val periods = routerText?.periods()?.takeIf { it.isNotEmpty() } ?: return null
        val builder = SpannableStringBuilder()
        for (period in periods) {
            val text = period.text.orEmpty()
            // Skipped so no span ever covers zero characters.
            if (text.isEmpty()) continue
            val start = builder.length
            builder.append(text)
            val end = builder.length
            // A colour Color.parseColor rejects is dropped, and the text keeps its default colour.
            period.textColor?.let { runCatching { Color.parseColor(it) }.getOrNull() }?.let {
                builder.setSpan(ForegroundColorSpan(it), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            if (period.bold()) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (period.underline) builder.setSpan(UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val router = period.router
            if (!router.isNullOrEmpty()) {
                builder.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        // Opens the router only when there is no handler or it returns false; a
                        // passed context wins over the widget's.
                        if (handler?.invoke(router) != true) NCRouter.open(router, context ?: widget.context)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Replaces ClickableSpan's link look, so the link colour is not applied
                        // and the colour span set above stays visible; underline only when the
                        // period asks for it.
                        ds.isUnderlineText = period.underline
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return builder
    }
}
