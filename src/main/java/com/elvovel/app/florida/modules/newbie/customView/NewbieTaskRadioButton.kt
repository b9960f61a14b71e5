/*
 * A radio button that paints an option label such as "A" at its left edge, centred vertically, in
 * white when checked and in black otherwise. `onLayout` recomputes the baseline from the current
 * height, `onDraw` paints the label before the normal radio content, and the check-change listener
 * installed by `setData` redraws the button so the label colour follows the checked state.
 */
package com.elvovel.app.florida.modules.newbie.customView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.utils.DensityUtil
import kotlin.jvm.JvmOverloads

class NewbieTaskRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet ? = null, defStyleAttr: Int = R.attr.radioButtonStyle) :
        AppCompatRadioButton(context, attrs, defStyleAttr) {

    private var optionBaseLine: Float = 0f
    private val whitePaint = Paint().apply {
        color = ValuesUtils.getColor(R.color.white)
        textSize = DensityUtil.sp2px(context, 16f).toFloat()
    }
    private val blackPaint = Paint().apply {
        color = ValuesUtils.getColor(R.color.font_black_normal)
        textSize = DensityUtil.sp2px(context, 16f).toFloat()
    }

    /**
     * Centres the text box vertically. For example, with height 100, top -20 and bottom 5, the
     * baseline is 50 + (12.5 - 5) = 57.5. Both paints share the same text size, so the white
     * paint's metrics are valid for the black one too.
     */
    private fun calculateBaseline(height: Int) {
        val fontMetrics = whitePaint.fontMetrics
        val bottom = fontMetrics.bottom
        val top = fontMetrics.top
        optionBaseLine = (height * 0.5 + ((bottom - top) / 2 - bottom)).toFloat()
    }

    /**
     * Changing this value does not trigger a redraw by itself.
     */
    var option: String = "A"

    override fun onDraw(canvas: Canvas?) {
        // The label is drawn before `super.onDraw`, so the button's own drawing lands on top of
        // it.
        canvas?.drawText(option, DensityUtil.dip2px(context, 15f).toFloat(), optionBaseLine, if (isChecked) { whitePaint } else { blackPaint } )
        super.onDraw(canvas)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        calculateBaseline(height)
    }

    var answerId = 0
        private set

    var isRight = false
        private set

    var contentText = ""
        private set

    /**
     * Installing the listener replaces any check-change listener set earlier. The listener only
     * invalidates the view, which is enough because `onDraw` picks the paint from `isChecked`.
     */
    fun setData(answerId: Int, answerInfo: String, isRight: Boolean) {
        this.answerId = answerId
        contentText = answerInfo
        this.isRight = isRight
        this.text = answerInfo
        this.setOnCheckedChangeListener { _, _ -> invalidate() }
    }
}
