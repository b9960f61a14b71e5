package com.elvovel.app.nowcoderuilibrary.widgets

import android.content.Context
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

/**
 * TextView with clickable links that consumes a touch only when it hits a link, so a tap elsewhere
 * still reaches the parent (for example the list item's click).
 */
open class TextViewFixLinkTouchConsume @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Set to true by LinkTouchMovementMethod when the current touch event landed on a link. It is
     * reset at the start of every onTouchEvent.
     */
    var linkHit = false

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Reset before super hands the event to the movement method, so a true left over from an
        // earlier event cannot make a miss look like a hit.
        linkHit = false
        val handled = super.onTouchEvent(event)
        // With the link movement method, only a link hit counts as consumed, so taps elsewhere
        // fall through to the parent. Any other movement method keeps the normal result.
        return if (movementMethod is LinkTouchMovementMethod) linkHit else handled
    }

    /** Clicks the link under the finger; touches outside links are left unhandled. */
    open class LinkTouchMovementMethod : LinkMovementMethod() {
        override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
            val action = event.action
            // Only down and up are handled. Move, cancel and the rest return false and leave the
            // selection as it is.
            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false
            }
            val layout = widget.layout ?: return false
            // Converts the touch point to layout coordinates by removing the padding and adding
            // the scroll.
            val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
            val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // getOffsetForHorizontal returns the nearest offset even beyond the end of the text.
            // Without this check, a tap in the empty space right of a short line would hit a link
            // ending there.
            val inLine = x >= layout.getLineLeft(line) && x <= layout.getLineRight(line)
            val link = if (inLine) buffer.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() else null
            if (link == null) {
                Selection.removeSelection(buffer)
                return false
            }
            // Down only highlights the link. The click fires on up, and only if the up is also
            // over a link.
            if (action == MotionEvent.ACTION_UP) {
                link.onClick(widget)
            } else {
                Selection.setSelection(buffer, buffer.getSpanStart(link), buffer.getSpanEnd(link))
            }
            (widget as? TextViewFixLinkTouchConsume)?.linkHit = true
            return true
        }

        companion object {
            private val sInstance by lazy { LinkTouchMovementMethod() }

            @JvmStatic
            fun getInstance(): LinkTouchMovementMethod = sInstance
        }
    }

    /** The same link handling for plain TextViews. */
    class TouchLinkMovementMethod : LinkTouchMovementMethod() {
        companion object {
            private val sInstance by lazy { TouchLinkMovementMethod() }

            @JvmStatic
            fun getInstance(): TouchLinkMovementMethod = sInstance
        }
    }

    /** The same link handling, named for fixed (non-scrolling) texts. */
    class FixLinkMovementMethod : LinkTouchMovementMethod() {
        companion object {
            private val sInstance by lazy { FixLinkMovementMethod() }

            @JvmStatic
            fun getInstance(): FixLinkMovementMethod = sInstance
        }
    }
}
