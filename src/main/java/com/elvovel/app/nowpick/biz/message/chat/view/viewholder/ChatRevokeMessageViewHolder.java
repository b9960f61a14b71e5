/*
 * Shows a revoked message as a single notification line, reusing the notification layout. bindData
 * runs the base binding, then sets the line to the text inside the message's revoke data. The line
 * is set to null when the revoke data carries no inner message, and nothing changes when revoke
 * data is absent.
 */
package com.elvovel.app.nowpick.biz.message.chat.view.viewholder;

import android.view.LayoutInflater;

import com.elvovel.app.nowpick.biz.message.bean.ChatMessageBean;
import com.elvovel.app.nowpick.biz.message.bean.RevokeMessageData;
import com.elvovel.app.nowpick.databinding.LayoutChatBaseMessageViewHolderBinding;
import com.elvovel.app.nowpick.databinding.LayoutChatMessageNotificationViewHolderBinding;

import org.jetbrains.annotations.Nullable;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ChatRevokeMessageViewHolder extends ChatBaseMessageViewHolder {

    @Nullable
    private LayoutChatMessageNotificationViewHolderBinding textBinding;

    public ChatRevokeMessageViewHolder(@NotNull LayoutChatBaseMessageViewHolderBinding parent, int viewType) {
        super(parent, viewType);
    }

    @Override
    public void addContainer() {
        // The notification binding is attached to the base container here and is null before this
        // runs.
        textBinding = LayoutChatMessageNotificationViewHolderBinding.inflate(
                LayoutInflater.from(getParent().getContext()),
                getContainer(),
                true
        );
    }

    @Override
    public void bindData(@NotNull ChatMessageBean message, @Nullable ChatMessageBean beforeMessage) {
        Intrinsics.checkNotNullParameter(message, "message");
        super.bindData(message, beforeMessage);
        RevokeMessageData messageData = message.getRevokeData();
        if (messageData != null) {
            if (textBinding != null) {
                // Passing null clears the text view, so a recycled holder does not keep an earlier
                // message's text.
                textBinding.notification.setText(messageData.getRevokeMsg() != null ? messageData.getRevokeMsg().getText() : null);
            }
        }
    }

    @Nullable
    public final LayoutChatMessageNotificationViewHolderBinding getTextBinding() {
        return textBinding;
    }

    public final void setTextBinding(@Nullable LayoutChatMessageNotificationViewHolderBinding textBinding) {
        this.textBinding = textBinding;
    }
}
