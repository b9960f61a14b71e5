/*
 * Text view that draws a thin line under its text in the common content colour. The line's y
 * position is the font's full height (bottom minus top). It is recalculated whenever the view's
 * size or text changes, and onDraw uses it on every draw.
 */
package com.elvovel.app.florida.modules.homeQuestionBankV2.cunsomView

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.DensityUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

class QuestionBankVipUnderLineTextView@JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var mUnderLinePaint: Paint = Paint().apply {
        color = ValuesUtils.getColor(R.color.common_content_text)
        style = Paint.Style.STROKE
        // The stroke is 0.7 of one dp in pixels. For example, if dp2px returns 3, the stroke is
        // 2.1 px.
        strokeWidth = (DensityUtils.dp2px(1f, context).toFloat() * 0.7).toFloat()
    }

    // 字体高度
    private var fontHeight = 0f

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The line runs from x 0 to the measured width at y = fontHeight, which starts at 0 until
        // a size or text change sets it.
        canvas?.drawLine(0f, fontHeight, measuredWidth.toFloat(), fontHeight, mUnderLinePaint)
    }

    /**
     * 控件大小变化时调用
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 计算字体底部位置
        calculateFontBottom()
    }

    /**
     * 文字变化时调用, 需要重新计算
     */
    override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // 计算字体底部位置
        calculateFontBottom()
    }

    private fun calculateFontBottom() {
        fontHeight = paint.fontMetrics.run {
            // For example, top -20 and bottom 5 give 25. The value does not include the view's top
            // padding.
            bottom - top
        }
    }
}
