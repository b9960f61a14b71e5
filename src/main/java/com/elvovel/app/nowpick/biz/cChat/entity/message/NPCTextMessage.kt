/*
 * Wraps an optional text payload as a parcelable plain text chat message and exposes its text.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable

import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize
import unnamed.INPCTextMessage

/**
 * desc:文本消息
 */
@Parcelize
data class NPCTextMessage(
    val textMsg: ChatTextMsg? = null,
) : NPCMessage(), Parcelable, INPCTextMessage {

    /**
     * Falls back to an empty string when textMsg is null.
     */
    override fun getText(): String {
        return textMsg?.text ?: ""
    }

    companion object {

        const val SHOW_TYPE = 0x1
    }

}
