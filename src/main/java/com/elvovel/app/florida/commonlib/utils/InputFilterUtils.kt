package com.elvovel.app.florida.commonlib.utils

import android.text.InputFilter
import android.text.Spanned
import com.elvovel.app.florida.commonlib.ability.Toaster

/**
 * Input filters for text fields.
 */
class InputFilterUtils {

    /** Keeps at most max characters and shows warning when input is cut. */
    class WarningLengthFilter(private val max: Int, private val warning: String?) : InputFilter.LengthFilter(max) {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            // LengthFilter returns null when all input fits, so non-null means it was cut or
            // refused.
            val result = super.filter(source, start, end, dest, dstart, dend)
            // The warning shows on every keystroke or paste that gets cut.
            if (result != null && !warning.isNullOrEmpty()) Toaster.showToast(warning)
            return result
        }
    }

    /** Drops every character that does not match allowed. */
    class CharFilter(private val allowed: Regex) : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                // Each char is tested alone, so both halves of a surrogate pair fail and
                // characters outside the BMP are dropped.
                if (allowed.matches(c.toString())) kept.append(c)
            }
            // Null accepts the source as is; the returned builder carries no spans, so styling of
            // the input is lost.
            return if (kept.length == end - start) null else kept
        }

        companion object {
            /** Chinese characters, letters, digits, "_" and "-" (allowed in nicknames). */
            @JvmStatic
            fun nrCharFilter(): CharFilter = CharFilter(Regex("[\\u4e00-\\u9fa5a-zA-Z0-9_\\-]"))
        }
    }

    companion object {
        /** Drops emoji and other surrogate-pair and symbol characters. */
        @JvmStatic
        fun getEmojiInputFilter(): InputFilter = InputFilter { source, start, end, _, _, _ ->
            val kept = StringBuilder()
            for (i in start until end) {
                val c = source[i]
                val type = Character.getType(c)
                // Dropping every surrogate removes all characters outside the BMP, not only emoji;
                // OTHER_SYMBOL also drops BMP symbols such as ©.
                if (type != Character.SURROGATE.toInt() && type != Character.OTHER_SYMBOL.toInt()) kept.append(c)
            }
            // Null keeps the input unchanged when nothing was dropped.
            if (kept.length == end - start) null else kept
        }
    }
}
