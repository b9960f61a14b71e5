package com.elvovel.app.nowpick.biz.message.chat.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.FrameLayout
import com.elvovel.app.nowpick.R

/**
 * A container that draws a white rounded card with a shadow behind its content (attrs sl_cornerRadius, sl_dx, sl_dy,
 * sl_shadowColor, sl_shadowRadius); the content is inset by the shadow's extent.
 */
class ShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val cornerRadius: Float
    private val dx: Float
    private val dy: Float
    private val shadowRadius: Float
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout)
        cornerRadius = a.getDimension(R.styleable.ShadowLayout_sl_cornerRadius, 0f)
        dx = a.getDimension(R.styleable.ShadowLayout_sl_dx, 0f)
        dy = a.getDimension(R.styleable.ShadowLayout_sl_dy, 0f)
        shadowRadius = a.getDimension(R.styleable.ShadowLayout_sl_shadowRadius, 0f)
        val shadowColor = a.getColor(R.styleable.ShadowLayout_sl_shadowColor, Color.TRANSPARENT)
        a.recycle()
        // the card face; a transparent face would also hide an opaque shadow
        paint.color = Color.WHITE
        paint.setShadowLayer(shadowRadius, dx, dy, shadowColor)
        // shadow layers are drawn in software only
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // A FrameLayout skips onDraw by default, so without this the card is never drawn.
        setWillNotDraw(false)
        // The shadow reaches shadowRadius plus its larger offset beyond the card, so the content
        // is inset by that much on every side. Example: radius 8, dx 2, dy 6 gives 14 px each
        // side. The value is truncated to whole pixels.
        val inset = (shadowRadius + maxOf(Math.abs(dx), Math.abs(dy))).toInt()
        setPadding(inset, inset, inset, inset)
    }

    override fun onDraw(canvas: Canvas) {
        // The card fills only the padded area, and the shadow falls into the padding around it.
        rect.set(
            paddingLeft.toFloat(), paddingTop.toFloat(),
            (width - paddingRight).toFloat(), (height - paddingBottom).toFloat()
        )
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint)
        // Children are drawn after onDraw, so they always sit on top of the card.
        super.onDraw(canvas)
    }
}
