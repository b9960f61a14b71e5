package com.elvovel.app.florida.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image with rounded corners ([radius] in pixels, 6dp by default).
 */
class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatImageView(context, attrs, defStyleAttr) {

    var radius: Float = 6 * context.resources.displayMetrics.density
        set(value) {
            field = value
            invalidate()
        }

    /**
     * Reused across draws so no new Path is allocated per frame.
     */
    private val clip = Path()

    override fun onDraw(canvas: Canvas) {
        // Rebuilt on each draw so size and radius changes apply.
        clip.reset()
        clip.addRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), radius, radius, Path.Direction.CW)
        canvas.save()
        // Clipping before super.onDraw rounds the image itself; restore drops the clip for
        // anything drawn later.
        canvas.clipPath(clip)
        super.onDraw(canvas)
        canvas.restore()
    }
}
