package com.elvovel.app.ncquestionbank.intelligent.solve.widget.nested

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

/**
 * A WebView that lets its nested scrolling parent (NestedScrollingDetailContainer) take the
 * vertical drags first. firstPageLoadFinished is set by the page once its first content loaded.
 */
class NestedScrollingWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs) {

    var firstPageLoadFinished = false

    private var lastY = 0
    /**
     * These arrays are reused for every move instead of being allocated per event.
     */
    private val consumed = IntArray(2)
    private val offset = IntArray(2)

    init {
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Screen coordinates keep dy correct while the parent scrolls this view under the finger.
        val y = event.rawY.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(View.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                val dy = lastY - y
                lastY = y
                // When the parent takes the whole delta, the WebView skips this move. Otherwise
                // the event still reaches the WebView below.
                if (dispatchNestedPreScroll(0, dy, consumed, offset) && consumed[1] == dy) {
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }
}
