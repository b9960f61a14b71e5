/*
 * Wraps an emoji payload as a parcelable NPCMessage and exposes its image URL through
 * EmojiMessage.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize
import unnamed.EmojiMessage

/**
 * description ：SHOW_TYPE = 3，表情消息Body
 */
@Parcelize
data class NPCEmojiMessage(
    val emojiMsg: ChatEmojiMsg? = null
) : NPCMessage(), EmojiMessage, Parcelable {
    /**
     * Falls back to an empty string when either the payload or its URL is null.
     */
    override fun getMsgEmojiUrl(): String =
        emojiMsg?.emojiUrl ?: ""

    companion object {
        const val SHOW_TYPE = 3
    }
}
