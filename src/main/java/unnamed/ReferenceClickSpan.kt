/*
 * On click, finds the attached ReferenceSpan's range in the TextView and computes its screen
 * rectangle from the layout and the view's position. It then toasts and logs the span's number.
 */
package unnamed

import android.graphics.Rect
import android.text.Layout
import android.text.Spannable
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.elvovel.app.florida.commonlib.ability.Logger
import com.elvovel.app.florida.commonlib.ability.Toaster

class ReferenceClickSpan(
    val referenceSpan: ReferenceSpan
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val textView = widget as TextView
        val spannableText = textView.text as? Spannable
        spannableText?.let {
            val start = it.getSpanStart(referenceSpan)
            val end = it.getSpanEnd(referenceSpan)
            // An offset of -1 means the span isn't in this text, and a null layout means the view
            // has no layout yet; either way nothing happens.
            if (start == -1 || end == -1) return
            val layout = textView.layout ?: return
            val startLine = layout.getLineForOffset(start)
            val endLine = layout.getLineForOffset(end)
            val startX = layout.getPrimaryHorizontal(start).toInt()
            val endX = layout.getPrimaryHorizontal(end).toInt()
            val top = layout.getLineTop(startLine)
            val bottom = layout.getLineBottom(endLine)
            val location = IntArray(2)
            widget.getLocationOnScreen(location)
            // Layout coordinates are view-relative, so the screen origin is added, while the x
            // edges come only from the start and end offsets.
            val absRect = Rect(
                location[0] + startX,
                location[1] + top,
                location[0] + endX,
                location[1] + bottom
            )
            Toaster.showToast(referenceSpan.number.toString())
            Logger.logD("NCReferenceClickSpan", "number: ${referenceSpan.number} location: $absRect")
        }
    }
}
