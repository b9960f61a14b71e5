/*
 * Shows a message's formatted time above it, but hides it when the previous message arrived
 * recently. setTime is the only entry point. It compares the two timestamps against a fixed
 * five-minute gap before formatting.
 */
package com.elvovel.app.messageKit.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import com.elvovel.app.messageKit.databinding.LayoutChatTimeCellBinding
import unnamed.DateFormatter
import java.util.Date

/** Chat message time cell view, shows formatted time or hides if within 5 minutes. */
class ChatTimeCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayoutCompat(context, attrs) {

    val mBinding: LayoutChatTimeCellBinding =
        LayoutChatTimeCellBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Without preMsgTime the time is always shown.
     */
    @JvmOverloads
    fun setTime(currentMsgTime: Long, preMsgTime: Long? = null) {
        with(mBinding) {
            // Visibility is reset on each call so a view hidden by an earlier call shows again
            // when the gap is large enough.
            tvTime.isVisible = true
            preMsgTime?.let {
                // With times in milliseconds, a gap of 300,000 or less hides the view. For
                // example, 1,000,300,000 after 1,000,000,000 is hidden. A negative gap, where the
                // previous message is later, is hidden too.
                if (currentMsgTime - preMsgTime <= TIME_GAP_MS) {
                    tvTime.isVisible = false
                    // Returning early leaves the old text in place behind the hidden view.
                    return
                }
            }
            tvTime.text = DateFormatter.formatDateType1(Date(currentMsgTime))
        }
    }

    companion object {
        private const val TIME_GAP_MS = 5 * 60 * 1000 // 5 minutes
    }
}
