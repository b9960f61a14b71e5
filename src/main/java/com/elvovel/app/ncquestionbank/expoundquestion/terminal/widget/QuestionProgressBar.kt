package com.elvovel.app.ncquestionbank.expoundquestion.terminal.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A thin bar showing how far through the questions the user is: current of total filled.
 */
class QuestionProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var total = 0
    private var current = 0
    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#F0F0F0") }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#00B88F") }
    private val rect = RectF()

    fun setData(total: Int, current: Int) {
        // A negative total becomes 0, and current is clamped into 0..total. For example,
        // setData(5, 8) draws 5 of 5.
        this.total = total.coerceAtLeast(0)
        this.current = current.coerceIn(0, this.total)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        rect.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(rect, radius, radius, trackPaint)
        // Nothing is filled when total or current is 0, and this also avoids dividing by zero.
        if (total > 0 && current > 0) {
            // The fill width is the share done. For example, 300 px wide with 2 of 6 gives 100 px.
            rect.right = width * current.toFloat() / total
            canvas.drawRoundRect(rect, radius, radius, progressPaint)
        }
    }
}
