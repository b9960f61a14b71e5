// Stand-in for SpEditTool (sunhapper): a span deleted as a whole, first highlighted by one backspace.
package com.sunhapper.x.spedit.mention.span

import android.text.style.BackgroundColorSpan

interface IntegratedBgSpan {
    /** Whether the span is currently highlighted for deletion. */
    var isShow: Boolean

    /** The highlight while isShow is true. */
    var bgSpan: BackgroundColorSpan?

    fun generateBgSpan(): BackgroundColorSpan
}
