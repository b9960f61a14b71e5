/*
 * Marks a Subject's text as "#content#" inside editable text and tells whether that marked text
 * has since been changed. Reading spannableString builds the text and attaches a new foreground
 * color span and this object over the whole range. isBreak later finds where this object sits in
 * the edited Spannable and compares that slice with the expected text. Once they differ, it
 * removes the color span held in styleSpan.
 */
package com.elvovel.app.florida.modules.feed.publish.v2.widget.etSpan

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.elvovel.app.florida.R
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.elvovel.app.florida.models.beans.feed.Subject
import com.sunhapper.x.spedit.mention.span.BreakableSpan
import com.sunhapper.x.spedit.mention.span.IntegratedBgSpan
import java.io.Serializable

class SubjectEditSpan(
    val subject: Subject
): BreakableSpan, IntegratedBgSpan, Serializable {
    override var isShow = false

    // SubjectEditSpan 在此类中显示的样子
    private val displayText: CharSequence
        get() = "#${subject.content}#"

    /**
     * Holds only the span made by the latest spannableString read, so isBreak can remove only that
     * one.
     */
    private var styleSpan: Any? = null

    override fun generateBgSpan(): BackgroundColorSpan {
        return BackgroundColorSpan(ValuesUtils.getColor(R.color.feed_subject_edit_bg))
    }

    override var bgSpan: BackgroundColorSpan? = null

    /**
     * Both start at -1 and are not set in this class; getSimpleInfo copies whatever values they
     * hold.
     */
    var rangeStart = -1
    var rangeEnd = -1


    fun getSimpleInfo() = EditSubjectInfo(subject, rangeStart, rangeEnd)

    /**
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed right before or after the subject out of both
     * spans.
     */
    val spannableString: Spannable
        get() {

            // 前后都加上#号

            styleSpan = ForegroundColorSpan(
                ValuesUtils.getColor(com.elvovel.app.picture.R.color.common_green_text),
            )

            val subjectText =
                SpannableString(displayText).apply {
                    setSpan(styleSpan, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setSpan(this@SubjectEditSpan, 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            return SpannableStringBuilder().append(subjectText)
        }


    /**
     * Example: for content "abc" the span covers "#abc#". Deleting the "c" leaves "#ab#" under it,
     * so this returns true and drops the color. If the span is no longer attached, its start is -1
     * and the result is false.
     */
    override fun isBreak(spannable: Spannable): Boolean {
        val subjectStart = spannable.getSpanStart(this@SubjectEditSpan)
        val subjectEnd = spannable.getSpanEnd(this@SubjectEditSpan)
        // 仅当 span 仍在文本中且其文本被改动时才算断开
        val isSpanNoLegal =
            subjectStart >= 0 && subjectEnd >= 0 && spannable.subSequence(
                subjectStart,
                subjectEnd,
            ).toString() != displayText

        if (isSpanNoLegal) {
            styleSpan?.let {
                spannable.removeSpan(it)
                styleSpan = null
            }
        }

        return isSpanNoLegal
    }

    /**
     * Counts both # marks, so content "abc" gives 5.
     */
    fun length(): Int = displayText.length

    override fun toString(): String {

        return JsonUtils.toJsonString(subject) ?: ""
    }

    data class EditSubjectInfo(
        var subject: Subject?,
        var rangeStart: Int = 0,
        var rangeEnd: Int = 0
    ) {
        // 只比较话题内容与区间
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false
            other as EditSubjectInfo
            if (rangeStart != other.rangeStart) return false
            if (rangeEnd != other.rangeEnd) return false
            return subject?.content == other.subject?.content
        }

        /**
         * Uses the same three values as equals, so equal objects get equal hashes.
         */
        override fun hashCode(): Int {
            var result = subject?.content?.hashCode() ?: 0
            result = 31 * result + rangeStart
            result = 31 * result + rangeEnd
            return result
        }
    }

    companion object {
        private const val serialVersionUID = 1L
    }
}
