// Stand-in for SpEditTool (sunhapper): an EditText that drops broken spans and deletes integrated spans whole.
package com.sunhapper.x.spedit.view

import android.content.Context
import android.text.Editable
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText
import com.sunhapper.x.spedit.mention.span.BreakableSpan
import com.sunhapper.x.spedit.mention.span.IntegratedBgSpan

open class SpXEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                s.getSpans(0, s.length, BreakableSpan::class.java).filter { it.isBreak(s) }.forEach { s.removeSpan(it) }
            }
        })
    }

    /** Backspace right after an integrated span first highlights it, then deletes it whole. */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_DEL && deleteIntegratedSpan()) return true
        return super.onKeyDown(keyCode, event)
    }

    private fun deleteIntegratedSpan(): Boolean {
        val text = text ?: return false
        val cursor = selectionStart
        if (cursor != selectionEnd) return false
        val span = text.getSpans(cursor, cursor, IntegratedBgSpan::class.java)
            .firstOrNull { text.getSpanEnd(it) == cursor } ?: return false
        val start = text.getSpanStart(span)
        if (span.isShow) {
            span.bgSpan?.let { text.removeSpan(it) }
            text.delete(start, cursor)
        } else {
            span.isShow = true
            span.bgSpan = span.generateBgSpan().also { text.setSpan(it, start, cursor, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return true
    }
}
