package com.elvovel.app.nowcoderuilibrary.divider.classes

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import com.elvovel.app.nowcoderuilibrary.R
import com.elvovel.app.nowcoderuilibrary.divider.classes.config.NCDividerConfig

/**
 * A horizontal divider line (attributes dColor, dHeight), with an optional description text in its
 * middle (dividerDesc, descColor, descSize, descStyle, dividerDescPadding) that splits the line in
 * two.
 */
class NCDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val config = NCDividerConfig()
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.NCDividerView).run {
            linePaint.color = getColor(R.styleable.NCDividerView_dColor, ContextCompat.getColor(context, config.dividerColor))
            // The dp default is converted to px here. The stroke width is the line thickness and
            // also the minimum wanted height.
            linePaint.strokeWidth = getDimension(R.styleable.NCDividerView_dHeight, dp(config.dividerHeight))
            // Without dividerDesc, one unbroken line is drawn and the text is left out of the
            // measured height.
            config.desc = getString(R.styleable.NCDividerView_dividerDesc) ?: ""
            textPaint.color = getColor(R.styleable.NCDividerView_descColor, ContextCompat.getColor(context, config.descColor))
            textPaint.textSize = getDimension(R.styleable.NCDividerView_descSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, config.descSize, resources.displayMetrics))
            // Any descStyle other than BOLD's value gives the normal typeface.
            val bold = getInt(R.styleable.NCDividerView_descStyle, config.descStyle) == NCDividerConfig.DescStyle.BOLD.value
            textPaint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            // From here on, config.descPadding holds px, not dp, and onDraw uses it as px.
            config.descPadding = getDimension(R.styleable.NCDividerView_dividerDescPadding, dp(config.descPadding))
            // Every TypedArray read must come before this.
            recycle()
        }
    }

    private fun dp(value: Float): Float = value * resources.displayMetrics.density

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val textHeight = if (config.desc.isEmpty()) 0f else textPaint.fontSpacing
        // For example, a 1px stroke, 17px fontSpacing and 4px padding top and bottom give 17 + 8 =
        // 25px. toInt truncates.
        val wanted = maxOf(linePaint.strokeWidth, textHeight).toInt() + paddingTop + paddingBottom
        // resolveSize keeps the wanted height unless the spec is EXACTLY or a smaller AT_MOST.
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(wanted, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val centerY = paddingTop + (height - paddingTop - paddingBottom) / 2f
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        if (config.desc.isEmpty()) {
            canvas.drawLine(left, centerY, right, centerY, linePaint)
            return
        }
        val textWidth = textPaint.measureText(config.desc)
        // The text is centered within the paddings. For example, left 0, right 300 and text width
        // 60 give textLeft 120, with the lines ending descPadding before and after it.
        val textLeft = (left + right - textWidth) / 2f
        canvas.drawLine(left, centerY, textLeft - config.descPadding, centerY, linePaint)
        canvas.drawLine(textLeft + textWidth + config.descPadding, centerY, right, centerY, linePaint)
        // ascent is negative, so this centers the text's ascent-to-descent box on centerY. For
        // example, ascent -14 and descent 4 put the baseline at centerY + 5.
        val baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(config.desc, textLeft, baseline, textPaint)
    }
}
