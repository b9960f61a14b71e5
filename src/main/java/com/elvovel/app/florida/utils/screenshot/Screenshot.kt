package com.elvovel.app.florida.utils.screenshot

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import com.elvovel.app.florida.utils.screenshot.callback.ScreenshotListener

/**
 * Takes a picture of a view. A full-page shot of a web view covers its whole content height,
 * otherwise the visible area is taken. The listener hears onPreStart, then onSuccess or onFail.
 */
class Screenshot private constructor(private val builder: Builder) {

    /**
     * fullPage matters only for a WebView. Any other view gives its visible area.
     */
    class Builder(val context: Context) {
        internal var target: View? = null
        internal var listener: ScreenshotListener? = null
        internal var fullPage = false

        fun setTarget(target: View?) = apply { this.target = target }

        fun setScreenshotListener(listener: ScreenshotListener?) = apply { this.listener = listener }

        fun setScreenshotType(fullPage: Boolean) = apply { this.fullPage = fullPage }

        fun build() = Screenshot(this)
    }

    fun start() {
        val listener = builder.listener
        val target = builder.target
        listener?.onPreStart()
        // A view not yet laid out (width 0) fails at once, right after onPreStart.
        if (target == null || target.width <= 0) {
            listener?.onFail(FAIL_NO_TARGET, "no view to take")
            return
        }
        // Runs later on the view's UI thread, so onSuccess or onFail arrives after start() has
        // returned.
        target.post {
            try {
                val full = builder.fullPage && target is WebView
                val height = if (full) {
                    val web = target as WebView
                    // contentHeight is in CSS pixels and density turns it into view pixels, e.g.
                    // 2000 at density 3 is 6000. The result is never less than the view's own
                    // height.
                    maxOf(target.height, (web.contentHeight * web.resources.displayMetrics.density).toInt())
                } else target.height
                // At least 1 pixel tall, since createBitmap rejects a height of 0.
                val bitmap = Bitmap.createBitmap(target.width, maxOf(1, height), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // White first, so areas the view leaves transparent come out white.
                canvas.drawColor(Color.WHITE)
                if (full) {
                    // The web view draws what is on screen; scrolling it page by page fills the picture.
                    var top = 0
                    // Each pass draws one view height at its offset. The web view is left scrolled
                    // to the last page.
                    while (top < height) {
                        target.scrollTo(0, top)
                        canvas.save()
                        canvas.translate(0f, top.toFloat())
                        target.draw(canvas)
                        canvas.restore()
                        top += target.height
                    }
                } else {
                    target.draw(canvas)
                }
                listener?.onSuccess(bitmap, full)
            } catch (e: Throwable) {
                // Any Throwable, including running out of memory on a tall bitmap, is reported as
                // FAIL_DRAW.
                listener?.onFail(FAIL_DRAW, e.message ?: "draw failed")
            }
        }
    }

    companion object {
        const val FAIL_NO_TARGET = 1
        const val FAIL_DRAW = 2
    }
}
