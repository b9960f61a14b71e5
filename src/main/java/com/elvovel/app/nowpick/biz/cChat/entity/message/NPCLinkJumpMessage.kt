/*
 * Wraps a link payload as a parcelable NPCMessage and flattens its button text, content and URL
 * into getters.
 */
package com.elvovel.app.nowpick.biz.cChat.entity.message

import android.os.Parcelable
import com.elvovel.app.nowpick.biz.cChat.entity.NPCMessage
import kotlinx.parcelize.Parcelize

/**
 * description ：链接跳转 SHOW_TYPE = 11
 */
@Parcelize
data class NPCLinkJumpMessage(
    val linkMsg: ChatLinkJumpMsg? = null
) : NPCMessage(), Parcelable {

    /**
     * These getters compute from linkMsg on each access and are not constructor properties, so
     * Parcelize skips them; each yields an empty string when linkMsg or its field is null.
     */
    val buttonText: String
        get() {
            return linkMsg?.buttonText ?: ""
        }
    val linkContent: String
        get() {
            return linkMsg?.content ?: ""
        }
    val url: String
        get() {
            return linkMsg?.url ?: ""
        }

    companion object {
        const val SHOW_TYPE = 11
    }
}
