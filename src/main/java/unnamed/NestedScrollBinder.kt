package unnamed

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebView
import java.util.WeakHashMap

/**
 * Lets a web view scroll inside a scrolling/paging container: while the page can still scroll in
 * the direction of the drag, the container (and its parents) are asked not to intercept the touch.
 */
object NestedScrollBinder {

    private val legacyEnabled = WeakHashMap<WebView, Boolean>()

    /** true: the web view keeps its touches through requestDisallowInterceptTouchEvent; false: nested scrolling. */
    fun setLegacyRequestDisallowInterceptTouchEventEnabled(webView: WebView, enabled: Boolean) {
        legacyEnabled[webView] = enabled
        webView.isNestedScrollingEnabled = !enabled
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bind(container: ViewGroup, webView: WebView) {
        var lastY = 0f
        webView.setOnTouchListener { _, event ->
            if (legacyEnabled[webView] == true) {
                when (event.actionMasked) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = event.y
                        container.requestDisallowInterceptTouchEvent(true)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dy = lastY - event.y
                        lastY = event.y
                        val direction = if (dy > 0) 1 else -1
                        container.requestDisallowInterceptTouchEvent(dy == 0f || webView.canScrollVertically(direction))
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> container.requestDisallowInterceptTouchEvent(false)
                }
            }
            false
        }
    }
}
