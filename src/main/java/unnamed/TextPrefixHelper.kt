package unnamed

import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.StaticLayout
import android.text.style.ClickableSpan
import android.widget.TextView

/**
 * 在文字前拼一个可点击的前缀（如"作者："），整体超过 maxLine 行时从尾部截断并接上 separator。
 * 行宽按 textView 当前测得的宽度减去左右内边距计算。
 */
object TextPrefixHelper {
    fun getTextWithPrefix(
        text: CharSequence,
        prefix: CharSequence,
        textView: TextView,
        maxLine: Int,
        separator: String,
        prefixSpan: ClickableSpan? = null
    ): CharSequence {
        val full = SpannableStringBuilder(prefix).append(text)
        prefixSpan?.let { full.setSpan(it, 0, prefix.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        // A maxLine of 0 or below means no limit.
        if (maxLine <= 0 || lineCount(full, textView) <= maxLine) return full
        // Binary search for the longest cut (never into the prefix) whose text plus separator
        // still fits in maxLine lines.
        var low = prefix.length
        // Starts one short of the full length, since the full text was just found not to fit.
        var high = full.length - 1
        while (low < high) {
            // The +1 rounds up, so setting low to mid always moves it: with low 3 and high 4, mid
            // is 4, not 3.
            val mid = (low + high + 1) / 2
            if (lineCount(SpannableStringBuilder(full, 0, mid).append(separator), textView) <= maxLine) low = mid
            else high = mid - 1
        }
        // If even the prefix plus the separator does not fit, low stays at the prefix length and
        // the result still overflows.
        return SpannableStringBuilder(full, 0, low).append(separator)
    }

    private fun lineCount(source: CharSequence, textView: TextView): Int {
        // Before layout measuredWidth is 0. The width is kept at least 1 so StaticLayout accepts
        // it, though the line counts are then far too high.
        val width = (textView.measuredWidth - textView.paddingLeft - textView.paddingRight).coerceAtLeast(1)
        return StaticLayout(
            source, textView.paint, width, Layout.Alignment.ALIGN_NORMAL,
            textView.lineSpacingMultiplier, textView.lineSpacingExtra, false
        ).lineCount
    }
}
