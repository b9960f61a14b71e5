package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.view.LayoutInflater;

import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.biz.message.bean.RevokeMessageData;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageNotificationViewHolderBinding;

import unnamed.s78;
import unnamed.t58;
import unnamed.wy4;

/**
 * Holder for revoked messages; reuses the notification layout to show the revoke text centered.
 */
public final class ChatRevokeMessageViewHolder extends ChatBaseMessageViewHolder {

    @s78
    private LayoutChatMessageNotificationViewHolderBinding textBinding;

    public ChatRevokeMessageViewHolder(@t58 LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        textBinding = LayoutChatMessageNotificationViewHolderBinding.inflate(
                LayoutInflater.from(getParent().getContext()),
                getContainer(),
                true
        );
    }

    @Override
    public void bindData(@t58 ChatMessageBean message, @s78 ChatMessageBean beforeMessage) {
        wy4.checkNotNullParameter(message, "message");
        super.bindData(message, beforeMessage);
        RevokeMessageData messageData = message.getRevokeData();
        if (messageData != null) {
            if (textBinding != null) {
                // The text comes from the RevokeMessageData JSON written by the adapter's
                // revokeMessage; a missing inner message clears the text.
                textBinding.notification.setText(messageData.getRevokeMsg() != null ? messageData.getRevokeMsg().getText() : null);
            }
        }
    }

    @s78
    public final LayoutChatMessageNotificationViewHolderBinding getTextBinding() {
        return textBinding;
    }

    public final void setTextBinding(@s78 LayoutChatMessageNotificationViewHolderBinding textBinding) {
        this.textBinding = textBinding;
    }
}
