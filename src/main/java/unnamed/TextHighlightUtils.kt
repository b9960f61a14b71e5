package unnamed

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colours every occurrence of a keyword inside a text, ignoring case, e.g. for search suggestions.
 */
class TextHighlightUtils {
    companion object {
        /** An empty keyword leaves the text uncoloured. */
        fun highLight(content: String, keyword: String, color: Int): CharSequence {
            val result = SpannableString(content)
            // An empty keyword would match at every index without advancing, so return before the
            // loop.
            if (keyword.isEmpty()) return result
            var start = content.indexOf(keyword, ignoreCase = true)
            while (start >= 0) {
                val end = start + keyword.length
                result.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The search resumes after each match, so matches never overlap: "aaa" with "aa"
                // colours only the first two letters.
                start = content.indexOf(keyword, end, ignoreCase = true)
            }
            return result
        }
    }
}
