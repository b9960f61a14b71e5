/*
 * A LinearLayoutCompat that paints its own backdrop in onDraw once a bitmap has been passed to
 * setBitmap. Until then nothing extra is painted. Each draw layers the bitmap at the origin, then
 * the shadow drawable, then two corner circles and a central rectangle in one fill paint. Because
 * onDraw runs before the children are drawn, the children appear on top of all this.
 */
package com.elvovel.app.florida.modules.userPage.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import androidx.appcompat.widget.LinearLayoutCompat

import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

class UserHeadFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayoutCompat(context, attrs, defStyleAttr) {
    /**
     * Loaded on the first draw that has a bitmap. If the lookup returns null, the shadow step is
     * skipped.
     */
    private val shadowDrawable: Drawable? by lazy {
        ValuesUtils.getDrawableById(R.drawable.bg_user_page_v2_shadow)
    }
    private var whitePaint = Paint().apply {
        color = Color.parseColor("#FFF9F9F9")
        isAntiAlias = true
        style = Paint.Style.FILL
    }
    private var bitmap: Bitmap ?= null

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // Example: at a density factor of 3 the radius is 36 px, so on a 300 px wide view the
        // circles are centered at (36,36) and (264,36) and the rectangle spans x 36 to 264 over
        // the full height.
        val circleRadius = DensityUtils.dp2px(12f, context).toFloat()
        bitmap?.let { bmp ->
            val bounds = Rect(0, 0, measuredWidth, DensityUtils.dp2px(500f, context))
            canvas?.drawBitmap(bmp, 0f, 0f, null)
            canvas?.run {
                // draw shadow
                shadowDrawable?.setBounds(bounds)
                shadowDrawable?.draw(this)
            }
            whitePaint.color = Color.parseColor("#FFF9F9F9")
            // draw sem circle
            canvas?.drawCircle(circleRadius, circleRadius, circleRadius, whitePaint)
            canvas?.drawCircle(measuredWidth - circleRadius, circleRadius, circleRadius, whitePaint)
            // draw rect
            val rectf = RectF(circleRadius, 0f, measuredWidth - circleRadius, measuredHeight.toFloat())
            canvas?.drawRect(rectf, whitePaint)

        }

    }

    /**
     * Invalidating makes the next onDraw paint the new bitmap.
     */
    fun setBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        invalidate()
    }
}
