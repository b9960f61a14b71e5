/*
 * A span that marks an "@nickname " mention inside editable text. getSpannableString builds that
 * text with a blue foreground span and this span both covering all of it. isBreak later compares
 * the covered text with the expected display text, and once it differs it strips the foreground
 * color. The whole-block background comes from generateBgSpan through the
 * BreakableSpan/IntegratedBgSpan contract.
 */
package com.elvovel.app.nc_core.common.span

import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import com.elvovel.app.florida.commonlib.utils.ValuesUtils
import com.elvovel.app.florida.commonlib.utils.json.JsonUtils
import com.sunhapper.x.spedit.mention.span.BreakableSpan
import com.sunhapper.x.spedit.mention.span.IntegratedBgSpan
import kotlinx.parcelize.Parcelize
import java.io.Serializable

class MentionUserSpan(
    val user: MentionUser
): BreakableSpan, IntegratedBgSpan, Serializable {

    companion object {
        private const val serialVersionUID: Long = 1L
    }

    /**
     * 是否显示整块背景色
     */
    override var isShow: Boolean = false

    /**
     * 整块背景色
     */
    override var bgSpan: BackgroundColorSpan? = null

    private fun getDisplayText(): CharSequence {
        return "@${user.nickname} "
    }

    override fun generateBgSpan(): BackgroundColorSpan {
        return BackgroundColorSpan(
            ValuesUtils.getColor(com.elvovel.app.nc_core.R.color.nccommon_tag_blue_bg)
        )
    }

    /**
     * Holds only the foreground span created by the latest getSpannableString call, so that
     * isBreak can remove it; it is null after a break.
     */
    private var styleSpan: Any? = null

    fun getSpannableString(): Spannable {
        styleSpan = ForegroundColorSpan(
            ValuesUtils.getColor(com.elvovel.app.nc_core.R.color.nccommon_tag_blue_text)
        )

        return SpannableString(getDisplayText()).apply {
            setSpan(styleSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Both spans use EXCLUSIVE_EXCLUSIVE, so text typed at either edge does not extend the
            // mention.
            setSpan(this@MentionUserSpan, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }.let {
            SpannableStringBuilder().append(it)
        }
    }

    override fun isBreak(spannable: Spannable): Boolean {
        val start = spannable.getSpanStart(this)
        val end = spannable.getSpanEnd(this)
        // A negative start or end means this span is not attached to the text, which counts as not
        // broken. If "@Tom " is edited to "@To ", the texts differ and the mention is broken.
        val isBreak = start >= 0
                && end >= 0
                && spannable.subSequence(start, end).toString() != getDisplayText()

        // 如果断开，取消前景色设置
        if (isBreak) {
            // The color is removed only once; later checks find styleSpan null and just return
            // true.
            styleSpan?.let {
                spannable.removeSpan(it)
                styleSpan = null
            }
        }

        return isBreak
    }

    /**
     * Returns the expected display length, not the length of the span's current range in edited
     * text.
     */
    fun length(): Int {
        return getDisplayText().length
    }

    override fun toString(): String {
        // Returns an empty string when JSON serialization gives null.
        return JsonUtils.toJsonString(user) ?: ""
    }

    @Parcelize
    data class MentionUser(
        val userId: String? = null,
        val nickname: String? = null,
        var rangeStart: Int = 0,
        var rangeEnd: Int = 0
    ): Parcelable
}
