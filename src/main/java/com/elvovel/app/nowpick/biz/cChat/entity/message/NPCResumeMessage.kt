/*
 * Wraps an optional resume payload as a parcelable chat message and exposes the resume's name and
 * attachment flag.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable

import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize

/**
 * desc:简历消息
 */
@Parcelize
data class NPCResumeMessage(
    val resumeMsg: ChatResumeMsg? = null,
) : NPCMessage(), Parcelable, INPCResumeMessage {

    override fun getMsgResumeName(): String {
        return resumeMsg?.resumeName ?: ""
    }

    /**
     * Defaults to false when resumeMsg is null or its attachment flag is null, so a missing
     * payload reads as not attached.
     */
    override fun isAttachment(): Boolean {
        return resumeMsg?.attachment ?: false
    }

    companion object {

        const val SHOW_TYPE = 0x5
    }

}
