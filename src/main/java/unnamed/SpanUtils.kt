/*
 * Builds styled text spans. getSubjectSpanContent turns each #subject# occurrence into a green,
 * non-underlined clickable span that reports the subject. highLight colours every case-insensitive
 * match of a target.
 */
package unnamed

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ColorInt
import com.elvovel.app.florida.commonlib.utils.RegexpUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.nowcoderuilibrary.R

class SpanUtils {
    companion object {
        fun getSubjectSpanContent(
            content: CharSequence,
            list: List<String>?,
            onSubjectClick: ((String) -> Unit)? = null
        ): CharSequence {
            // Blank content or a null or empty subject list returns the input itself, not a
            // spannable copy.
            if (content.isBlank()) {
                return content
            }

            if (list.isNullOrEmpty()) {
                return content
            }
            val ssb = SpannableString(content)
            // If anything throws, the loop stops, but spans already set stay and the partly styled
            // text is still returned.
            try {
                for (subject in list) {
                    // Each subject is searched with hash marks around it, so the subject "news"
                    // only matches "#news#". Each returned pair is used as the start and end of
                    // one span.
                    val positionList =
                        RegexpUtils.getStrPosition(content, "#$subject#", true)
                    positionList.forEach {
                        ssb.setSpan(
                            object : ClickableSpan() {
                                override fun onClick(widget: View) {
                                    onSubjectClick?.invoke(subject)
                                }

                                override fun updateDrawState(ds: TextPaint) {
                                    super.updateDrawState(ds)
                                    // Overrides the default link look with the shared green colour
                                    // and no underline.
                                    ds.color = ValuesUtils.getColor(R.color.common_green_text)
                                    ds.isUnderlineText = false
                                }
                            },
                            it.first, it.second,
                            Spanned.SPAN_INCLUSIVE_INCLUSIVE
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return ssb
        }

        /**
         * 将当前文本中的 target 高亮
         */
        fun CharSequence.highLight(target: String, @ColorInt color: Int): CharSequence {
            val spannableString = SpannableString(this)
            // An empty target returns a plain copy, which also keeps the loop from never moving
            // its offset.
            if (target.isNotEmpty()) {
                var startOffset = 0
                while (startOffset < this.length) {
                    // The search ignores case. Matches never overlap, because the next search
                    // starts after the previous match.
                    val index = this.toString().indexOf(target, startOffset, true)
                    if (index < 0) {
                        break
                    }
                    // For "abcabc" and target "bc": index 1 gives the span 1..3 and offset 3, then
                    // index 4 gives the span 4..6 and offset 6, which ends the loop.
                    startOffset = index + target.length
                    val span = ForegroundColorSpan(color)
                    spannableString.setSpan(
                        span,
                        index,
                        startOffset,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE
                    )
                }
            }
            return spannableString
        }
    }
}
