/*
 * Draws a white icon over the inherited indicator and cross-fades between the two. Setting
 * drawableAlpha gives the white layer that opacity and the inherited paint the complement, then
 * requests a redraw. onDraw paints the base first and the white bitmap on top of it.
 */
package com.elvovel.app.florida.modules.jobV2.customView

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import com.elvovel.app.florida.MobileApplication
import com.elvovel.app.florida.R
import com.elvovel.app.nc_core.common.indicator.tab.NCIndicator

/**
 * 在指示器上叠加白色图标，随 drawableAlpha 与原图标渐变切换
 **/
class JobV2Indicator : NCIndicator {

    private val whiteBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(MobileApplication.myApplication.resources, R.drawable.ic_jobv2_indicator_tag_white)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    private val whitePaint = Paint()

    var drawableAlpha: Float = 1f
        set(value) {
            field = value
            // Example: 0.25 gives the white paint alpha 63 and the inherited paint alpha 191.
            whitePaint.alpha = (value * 255).toInt()
            paint.alpha = ((1 - drawableAlpha) * 255).toInt()

            invalidate()
        }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas?.drawBitmap(whiteBitmap, mLeft, mTop, whitePaint)
    }
}
