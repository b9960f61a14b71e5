/*
 * Shortens text to fit a TextView's line limit and ends it with an ellipsis and an expand label,
 * which can be colored and clickable. getEndExpandText lays the text out at the view's measured
 * width minus padding and cuts it at the end of the last allowed line. trimToLines then lays it
 * out again with the label attached and, if that overflows, removes trailing characters.
 * measureCutCount picks how many to remove by widening the cut two characters at a time until the
 * removed tail is wider than the label. All measuring uses the view's paint and line spacing, so
 * the view must already be measured; at zero width the layout falls back to 1 pixel.
 */
package unnamed

import android.text.Layout
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import kotlin.math.min

import com.elvovel.app.florida.commonlib.ability.Logger

/**
 * Holds only companion-object functions; all measuring input comes from the TextView passed in.
 */
class LineFeedUtils {

    companion object {
        /**
         * Two characters, an ellipsis and a space, placed between the cut text and the label in
         * both the measuring string and the final string.
         */
        private const val ellipsis = "… "

        /**
         * 创建用于测量的StaticLayout对象
         *
         * @param source 源文字
         * @param textView 目标TextView，即我们需要获取layout的textView
         * @return 临时StaticLayout
         */
        private fun createLayout(source: CharSequence, textView: TextView): Layout {

            // 真正的可用宽度应该还需要减去padding值
            val realWidth = (textView.measuredWidth - textView.paddingLeft
                - textView.paddingRight).coerceAtLeast(1)

            /** 获取StaticLayout对象，我们可以通过这个对象来更加便捷的获取最终的
             *  行数、尾行的结束index、每一行的宽度等等
             */
            return StaticLayout(
                /*source =*/ source,
                /*paint =*/ textView.paint,
                /*width =*/ realWidth,
                /*align =*/ Layout.Alignment.ALIGN_NORMAL,
                /*spacingmult =*/ textView.lineSpacingMultiplier,
                /*spacingadd =*/ textView.lineSpacingExtra,
                /*includepad =*/ false
            )
        }

        private fun getExpandLength(expandText: CharSequence): Int {
            // Starting cut count for measureCutCount: the label length plus one, so a 4-character
            // label gives 5.
            return expandText.length + 1
        }

        private fun prependEllipsis(expandText: CharSequence): CharSequence {
            return ellipsis + expandText
        }

        private fun trimToLines(text: CharSequence,
                                expandText: CharSequence,
                                textView: TextView,
                                maxLine: Int): CharSequence {
            val expandString = prependEllipsis(expandText)
            val expandStringLen = getExpandLength(expandText)
            val ssb = SpannableStringBuilder(text).append(expandString)
            var fitText: CharSequence = text
            // Measures the text with the ellipsis and label attached; if it already fits in
            // maxLine lines, the text comes back unchanged.
            if (createLayout(ssb, textView).lineCount > maxLine) {
                val expandLength = textView.paint.measureText(expandString.toString()).toInt()
                // Starts at the label's character count and grows until the removed tail is wider
                // than the label's pixel width.
                val cutCount = measureCutCount(
                    text = text, cutCount = expandStringLen,
                    exceptWidth = expandLength, exampleTv = textView )
                // Cuts only when some text would remain; otherwise the whole text is returned
                // uncut.
                if (text.length > cutCount) {
                    fitText = text.subSequence(0, text.length - cutCount)
                }
            }
            return fitText
        }

        /**
         * 需要剪切的文字
         *
         * @param text        原文字
         * @param cutCount    期望剪切的字符数
         * @param exceptWidth 期望宽度
         * @param exampleTv   用来计算文字宽度
         * @return 最多剪切的文字数量
         */
        private fun measureCutCount(text: CharSequence, cutCount: Int, exceptWidth: Int,
                                    exampleTv: TextView): Int {
            if (text.isEmpty()) {
                return 0
            }
            // Reaching the full length ends the recursion, so each call either adds two to
            // cutCount or stops.
            if (cutCount >= text.length) {
                return text.length
            }

            val start = (text.length - cutCount).coerceAtLeast(0)

            val units = exampleTv.paint.measureText(text, start, text.length)

            // Example: the label is 60 px and cutCount is 5; if the last 5 characters measure 50
            // px the call retries with 7, and if those measure 70 px it returns 7.
            return if (units > exceptWidth) {
                cutCount
            } else {
                Logger.logD("LineFeedUtils", "measureCutCount multiple: $text")
                measureCutCount(
                    text = text, cutCount = cutCount + 2,
                    exceptWidth = exceptWidth, exampleTv = exampleTv
                )
            }
        }

        /**
         * 在文字末尾拼接展开文字
         * @param expandText 被拼接的文字
         * @param tv 例图textView，即实际展示内容的textView
         * @param forceExpand 强制拼接，即使行数没有超出也拼接
         * @param maxLine 限制的最大行数
         * @param span 例如点击化简/更多的span（可以null）
         * @return 最终拼接的文字内容
         */
        fun getEndExpandText(
            originText: CharSequence,
            expandText: CharSequence,
            tv: TextView,
            forceExpand: Boolean,
            maxLine: Int,
            span: ClickableSpan? = null,
            color: Int? = null
        ) : CharSequence {
            if (maxLine <= 0) {
                Logger.logW("LineFeedUtils", "maxLine should be positive, got: $maxLine")
                return originText
            }
            if (originText.isEmpty()) return originText
            val layout = createLayout(originText, tv)
            val layoutMaxLine = layout.lineCount

            // 未超出最大行数且不强制拼接时直接返回原文本
            if (!forceExpand && layoutMaxLine <= maxLine) return originText

            // Clamps to the real line count: maxLine 3 on a 5-line layout gives 3, so the cut
            // lands at the end of line index 2; with forceExpand, a 2-line layout gives 2 and
            // keeps all the text.
            var lineCount = maxLine.coerceAtLeast(1).coerceAtMost(layoutMaxLine)
            var sIndex: Int = if (lineCount <= layout.lineCount) {
                layout.getLineEnd(lineCount - 1)
            } else {
                originText.length
            }
            sIndex = min(sIndex, originText.length)
            var showText = originText.subSequence(0, sIndex)

            // A kept line break would push the ellipsis and label onto a new line, so it is
            // dropped.
            if (showText.endsWith("\n") && showText.isNotEmpty()) {
                showText = showText.subSequence(0, showText.length - 1)
            }

            // The cut above only fits the bare text into the line limit; this second pass makes
            // room for the ellipsis and label.
            showText = trimToLines(showText, expandText, tv, maxLine)
            val ssb = SpannableStringBuilder(showText).append(ellipsis)
            if (color != null) {
                val coloredSpannable = SpannableString(expandText)
                // The color covers only the label, not the ellipsis.
                coloredSpannable.setSpan(
                    ForegroundColorSpan(color), 0, expandText.length, 17
                )
                ssb.append(coloredSpannable)
            } else {
                ssb.append(expandText)
            }

            if (span != null) {
                // The range is the last expandText.length characters, which is only the label, so
                // taps on the text or the ellipsis do not reach the span.
                ssb.setSpan(
                    span, ssb.length - expandText.length, ssb.length, 17
                )
            }

            return ssb
        }
    }
}
