/*
 * A clickable text span that opens its URL through the routed UrlDispatcherService and draws in a
 * fixed color without an underline.
 */
package unnamed

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.elvovel.app.router.app.service.UrlDispatcherService

class UrlClickSpan(private val url: String, private val color: Int) : ClickableSpan() {
    /**
     * Performs the click action associated with this span.
     */
    override fun onClick(widget: View) {
        ARouter.getInstance().navigation(UrlDispatcherService::class.java).openUrl(widget.context, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        // The super call runs first because the base span sets the link color and underline, which
        // the next two lines then override.
        super.updateDrawState(ds)
        ds.color = color    // link text color
        ds.isUnderlineText = false // no underline
    }
}
