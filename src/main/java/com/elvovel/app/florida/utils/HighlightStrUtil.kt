package com.elvovel.app.florida.utils

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

/**
 * Colors a part of a text, e.g. the number in "正在招聘企业 12 家".
 */
object HighlightStrUtil {

    /** The text with the first occurrence of [match] in [color]; the text as is when absent. */
    @JvmStatic
    fun matchHighlight(color: Int, text: String?, match: String?): SpannableString {
        val span = SpannableString(text ?: "")
        if (text.isNullOrEmpty() || match.isNullOrEmpty()) return span
        // Only the first occurrence is colored. For "12" in "12 of 120", characters 0 to 2 are
        // colored.
        val start = text.indexOf(match)
        if (start >= 0) {
            span.setSpan(ForegroundColorSpan(color), start, start + match.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return span
    }

    /** The text with the first occurrence of each of [matches] in [color]. */
    @JvmStatic
    fun matchHighlight(color: Int, text: String?, matches: List<String?>): SpannableString {
        val span = SpannableString(text ?: "")
        if (text.isNullOrEmpty()) return span
        matches.forEach { match ->
            val start = if (match.isNullOrEmpty()) -1 else text.indexOf(match)
            if (start >= 0) {
                // match cannot be null here, since start is only 0 or more for a non-empty match.
                span.setSpan(ForegroundColorSpan(color), start, start + match!!.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        return span
    }
}
