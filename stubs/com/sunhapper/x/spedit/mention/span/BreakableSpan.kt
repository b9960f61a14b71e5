// Stand-in for SpEditTool (sunhapper): a span that is dropped once its text is edited.
package com.sunhapper.x.spedit.mention.span

import android.text.Spannable

interface BreakableSpan {
    /** True when the span's text was changed, so the span should be removed. */
    fun isBreak(spannable: Spannable): Boolean
}
