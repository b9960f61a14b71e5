/*
 * Shows notification text inside the shared chat row frame, which centers it and skips the avatar,
 * time and listener steps for notification types. Each full bind inflates a new text layout into
 * the container, runs the base bind, then fills the text from the message's text data.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder

import android.view.LayoutInflater
import com.elvovel.app.nowcoderuilibrary.widgets.TextViewFixLinkTouchConsume
import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding
import com.elvovel.app.nowpick.databinding.LayoutChatMessageNotificationViewHolderBinding

class ChatNotificationMessageViewHolder(
    parent: LayoutChatBaseMessageViewHolderBinding,
    type: Int
) :
    ChatBaseMessageViewHolder(parent, type) {
    var textBinding: LayoutChatMessageNotificationViewHolderBinding? = null

    /**
     * Re-inflated on every bind because the base bind clears the container first.
     */
    override fun addContainer() {
        textBinding =
            LayoutChatMessageNotificationViewHolderBinding.inflate(
                LayoutInflater.from(parent!!.context),
                getContainer(),
                true
            )
    }

    /**
     * Does nothing when the message has no text data. Rich text gets a link movement method so
     * that its links respond to touch, and is built with the view's context. Otherwise the plain
     * text is shown. Since the view is new on each bind, the plain branch never keeps a movement
     * method from an earlier message.
     */
    override fun bindData(message: ChatMessageBean, previousMsg: ChatMessageBean?) {
        super.bindData(message, previousMsg)
        val textMessageData = message.textMessageData
        if (textMessageData == null || textBinding == null) {
            return
        }
        textMessageData.richTextMsg?.let { richTextMsg ->
            textBinding?.notification?.movementMethod =
                TextViewFixLinkTouchConsume.LinkTouchMovementMethod.getInstance()
            textBinding?.notification?.text = richTextMsg.text(textBinding!!.notification.context)
        } ?: kotlin.run {
            textBinding?.notification?.text = textMessageData.text
        }
    }
}
