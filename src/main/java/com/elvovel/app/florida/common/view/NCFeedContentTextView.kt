/*
 * Colours the topic hashtags in feed text green and hands the styled text back through a callback.
 * getFeedContentText stores the callback and calls getTopicSignedText right away. That method gets
 * the topic names from RegexpUtils and spans each "#name#" occurrence. The callback runs before
 * getFeedContentText returns.
 */
package com.elvovel.app.florida.common.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.appcompat.widget.AppCompatTextView
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.RegexpUtils
import com.elvovel.app.florida.commonlib.utils.ValuesUtils

open class NCFeedContentTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var globalLayouted = false
    private val expandText = "全文"
    private var callback: ((CharSequence) -> Unit)? = null

    private fun getEllipsizedText(sequence: CharSequence): CharSequence {
        return TextUtils.ellipsize(sequence,
            getPaint(),
            measuredWidth.let {
                it - compoundPaddingLeft - compoundPaddingRight -10
            }.let { ellipsisWidth ->
                (ellipsisWidth * maxLines) - getPaint().measureText(expandText)
            },
            TextUtils.TruncateAt.END, true) { _, _ -> }
    }

    private fun getSubTextForExpand(text: CharSequence) {
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener{
            override fun onGlobalLayout() {
                viewTreeObserver.removeOnGlobalLayoutListener(this)
                val all = layout.getEllipsisCount(lineCount -1)
                if (all > 0 && text.length > all) {
                    val t = text.subSequence(0, text.length - all).toString()
                    val measureTest = expandText
                    var i = 1
                    while (true) {
                        val testText = t.substring(t.length - 2 - i, t.length)
                        if (paint.measureText(testText) < paint.measureText("…" + measureTest)) {
                            i++
                            continue
                        } else {
                            val showText = t.substring(0, t.length - 2 - i) + "…" + measureTest
                            val showTextSS = SpannableString(showText)
                            showTextSS.setSpan(ForegroundColorSpan(ValuesUtils.getColor(R.color.green)), showText.length - 2, showText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                            getTopicSignedText(showTextSS)
                            break
                        }
                    }
                }
                else {
                    getTopicSignedText(text)
                }
            }
        })

    }

    /**
     * Each topic is wrapped in # on both sides and searched from the end of the previous match, so
     * repeated tags colour successive occurrences. For "a #x# b #x#" with topics [x, x], the first
     * match covers 2 to 5 and the second search, from 5, covers 8 to 11. With no topics, the
     * original sequence is passed on unchanged. If no callback has been stored, the result is
     * dropped.
     */
    private fun getTopicSignedText(sequence: CharSequence) {
        val topicList = RegexpUtils.getTopicList(sequence.toString())
        callback?.invoke(if (topicList.isEmpty()) sequence else SpannableString(sequence).let {
            var last = 0
            topicList.forEach { hashTag: String ->
                val topicText = "#${hashTag}#"
                val position = sequence.indexOf(topicText, last)
                last = position + topicText.length
                it.setSpan(ForegroundColorSpan(ValuesUtils.getColor(R.color.green)), position, last, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            }
            it
        })

    }





    /**
     * Each call replaces the stored callback, so only the most recent caller receives results.
     */
    fun getFeedContentText(text: CharSequence, callback: (CharSequence) -> Unit) {
        globalLayouted = false
        this.callback = callback
        // 先直接分离topic
        getTopicSignedText(text)
    }
}
